// Stand-in for the Google Mobile Ads SDK (play-services-ads): the media (image or video) of a
// native ad. No native ad is ever loaded by the stand-in ad service.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();
}
