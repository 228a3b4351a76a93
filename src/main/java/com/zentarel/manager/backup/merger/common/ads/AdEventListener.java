/*
 * Callbacks for ad load success, load failure, click and close events.
 */
package com.zentarel.manager.backup.merger.common.ads;

public interface AdEventListener {
    void onAdLoaded(Object o);

    void onLoadError(String error);

    void onAdClicked();

    void onAdClosed();
}
