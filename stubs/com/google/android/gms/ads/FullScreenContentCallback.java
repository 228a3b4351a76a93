// Stand-in for the Google Mobile Ads SDK (play-services-ads): events of a shown full-screen ad
// (never called, as the stand-in ad service has no ad to show).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
