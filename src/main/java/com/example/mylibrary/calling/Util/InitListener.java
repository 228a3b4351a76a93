package com.example.mylibrary.calling.Util;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Marks the ads SDK as started once MobileAdsHelper.initAds has run MobileAds.initialize.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        MobileAdsHelper.initialized = true;
    }
}
