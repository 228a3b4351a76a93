/*
 * Receives AdMob banner load results and hands them, with the views and callback it was built
 * with, to AdUtil.showAdOrFallback, which shows or hides the banner area and notifies the
 * callback. On failure it may also record its request in the shared static AdUtil.lastAdRequest
 * before that hand-off.
 */
package com.example.mylibrary.calling.Util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.Activity.AdLoadFailureListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdBannerListener extends AdListener {
    public FrameLayout frame;

    public final Activity activity;

    public final AdView adView;

    public final RelativeLayout adLayout;

    public final View placeholderView;

    public final FrameLayout adContainer;

    /**
     * Typed as AdListener but set only by the constructor from an AdLoadFailureListener, so the
     * casts in both callbacks hold.
     */
    public final AdListener callback;

    public final String adLabel;

    public final AdRequest adRequest;

    public AdBannerListener(Activity activity, AdView adView, RelativeLayout adLayout, View placeholderView, FrameLayout adContainer, AdLoadFailureListener callback, String adLabel, AdRequest adRequest) {
        this.activity = activity;
        this.adView = adView;
        this.adLayout = adLayout;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
        this.callback = callback;
        this.adLabel = adLabel;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Only the banner whose label equals the bannerA string resource records its request;
        // adLabel must be non-null or equals throws here, before the fallback runs.
        if (this.adLabel.equals(this.activity.getResources().getString(R.string.bannerA)))
            AdUtil.lastAdRequest = this.adRequest;

        AdUtil.showAdOrFallback(false, this.adView, this.adLayout, this.placeholderView, this.adContainer, (AdLoadFailureListener) this.callback, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // A null error is passed on success; showAdOrFallback reads loadAdError only on its
        // failure branch.
        AdUtil.showAdOrFallback(true, this.adView, this.adLayout, this.placeholderView, this.adContainer, (AdLoadFailureListener) this.callback, null);
    }
}
