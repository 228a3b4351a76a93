// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves: the ad
// request the app builds. The stand-in ad service answers every request with "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    /** The ad request was successful, but no ad was returned due to lack of ad inventory. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
