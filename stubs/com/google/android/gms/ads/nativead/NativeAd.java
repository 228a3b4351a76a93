// Stand-in for the Google Mobile Ads SDK (play-services-ads): a loaded native ad. The stand-in ad
// service has no ad to fill, so no NativeAd is ever handed to the app's OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
