// Stand-in for the Google Mobile Ads SDK (play-services-ads): the state of the mediation adapters
// after start (the stand-in has none).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
