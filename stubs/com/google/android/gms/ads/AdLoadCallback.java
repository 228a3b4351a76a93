// Stand-in for the Google Mobile Ads SDK (play-services-ads): load result of a full-screen ad.
// The stand-in ad service only calls onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
