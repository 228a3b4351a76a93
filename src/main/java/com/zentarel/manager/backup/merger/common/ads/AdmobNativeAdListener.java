/*
 * Receives a loaded NativeAd and forwards it, with the stored manager and event listener, to one
 * of two static AdmobAdManager routines chosen by the kind given at construction.
 */
package com.zentarel.manager.backup.merger.common.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AdmobAdManager adManager;
    public final AdEventListener listener;

    public AdmobNativeAdListener(AdmobAdManager admobAdManager, AdEventListener adEventListener, int i) {
        this.kind = i;
        this.adManager = admobAdManager;
        this.listener = adEventListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Only kind 0 takes the file-list routine; any other value, negative included, takes the
        // plain native-ad routine.
        switch (this.kind) {
            case 0:
                AdmobAdManager.runLoadFileListCustomNativeAd(this.adManager, this.listener, nativeAd);
                return;
            default:
                AdmobAdManager.runLoadNativeAd(this.adManager, this.listener, nativeAd);
                return;
        }
    }
}
