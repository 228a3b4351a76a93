/*
 * Static helpers shared by the banner listener. showAdOrFallback toggles the banner layout and
 * container, moves the AdView into its container, then reports to the callback; isNetworkConnected
 * checks for an active connection. lastAdRequest is process-wide state written by AdBannerListener
 * when the bannerA banner fails.
 */
package com.example.mylibrary.calling.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.mylibrary.calling.Activity.AdLoadFailureListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdUtil {
    public static AdRequest lastAdRequest;

    /**
     * Skips null views and swallows any exception, so callers may pass absent views.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            try {
                view.setVisibility(visibility);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showAdOrFallback(boolean isAdLoaded, AdView adView, RelativeLayout adLayout, View placeholderView, FrameLayout adContainer, AdLoadFailureListener callback, LoadAdError loadAdError) {
        View frameLayout;
        int i;
        try {
            if (isAdLoaded) {
                frameLayout = adLayout;
                i = 0;
            } else {
                frameLayout = adLayout;
                i = 8;
            }
            // i is View.VISIBLE (0) when loaded and View.GONE (8) otherwise; the placeholder gets
            // GONE on both paths.
            setViewVisibility(frameLayout, i);
            setViewVisibility(adContainer, i);
            setViewVisibility(placeholderView, 8);

            if (isAdLoaded) {
                // A view can have only one parent, so the AdView is detached from any earlier one
                // before addView, which would otherwise throw.
                if (adView.getParent() != null)
                    ((ViewGroup) adView.getParent()).removeView(adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                callback.onAdLoaded();
            } else {
                callback.onAdFailedToLoad(loadAdError);
            }
        } catch (Exception e) {
            // Any exception, such as a null adContainer reaching removeAllViews, is printed, and
            // the callback is then not called.
            e.printStackTrace();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        // False when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
