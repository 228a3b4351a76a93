// Stand-in for the Google Mobile Ads SDK (play-services-ads): the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
