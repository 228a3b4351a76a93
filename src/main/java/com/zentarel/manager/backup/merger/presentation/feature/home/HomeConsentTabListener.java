/*
 * One object serves two callbacks for the same activity: a forwards the tab and its position to
 * configureTabAt, and consentGatheringComplete forwards the consent error to saveConsentResult.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;

public final class HomeConsentTabListener implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, com.google.android.material.tabs.i {
    public final HomeActivity activity;
    public HomeConsentTabListener(HomeActivity activity) { this.activity = activity; }

    @Override
    public final void a(com.google.android.material.tabs.f p0, int p1) { HomeActivity.configureTabAt(activity, p0, p1); }

    @Override
    public final void consentGatheringComplete(com.google.android.ump.h consentError) { HomeActivity.saveConsentResult(activity, consentError); }
}
