// Stand-in for the Google Mobile Ads SDK (play-services-ads): the error an ad load fails with.
// The stand-in ad service only ever fails with no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
