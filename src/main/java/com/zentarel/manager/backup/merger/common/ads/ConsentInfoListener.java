/*
 * Dispatches one callback by kind. Kind 0 casts the target to the consent-gathering listener and
 * hands it, with the callback's argument, to GoogleMobileAdsConsentManager.onConsentFormDismissed.
 */
package com.zentarel.manager.backup.merger.common.ads;

import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.google.android.ump.h;

public final class ConsentInfoListener implements com.google.android.ump.a {
    public final int kind;
    public final Object target;

    public ConsentInfoListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(h error) {
        Object obj = this.target;
        // The target is cast per kind, so its type must match the kind; a mismatch fails with
        // ClassCastException when the callback fires.
        switch (this.kind) {
            case 0:
                GoogleMobileAdsConsentManager.onConsentFormDismissed((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) obj, error);
                return;
            default:
                ((androidx.core.view.h) obj).getClass();
                MainCallActivity mainCallActivity = MainCallActivity.instance;
                return;
        }
    }
}
