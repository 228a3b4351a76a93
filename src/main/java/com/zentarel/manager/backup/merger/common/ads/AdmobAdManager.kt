package com.zentarel.manager.backup.merger.common.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.zentarel.manager.backup.merger.databinding.AdmobNativeBigLanguageBinding

/**
 * Loads and shows the app's AdMob formats: the adaptive banner, interstitials and native ads.
 * One instance serves the whole app (AppModule provides [getInstance]).
 */
class AdmobAdManager private constructor() {

    /**
     * Loads an interstitial and shows it on [activity] as soon as it is loaded. A failed load is
     * tried again up to [retryCount] times. [onAdDismissed] runs once the shown ad is closed.
     */
    fun loadInterstitialAd(
        activity: Activity,
        adUnitId: String,
        retryCount: Int = 0,
        onAdDismissed: (() -> Unit)? = null
    ) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdDismissed?.invoke()
                        }
                    }
                    if (!activity.isFinishing) interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (retryCount > 0 && !activity.isFinishing) {
                        loadInterstitialAd(activity, adUnitId, retryCount - 1, onAdDismissed)
                    }
                }
            })
    }

    /**
     * Puts an anchored adaptive banner as wide as [adFrame] into it. [shimmer], when given, shows
     * while the banner loads. [isCollapsible] is not asked of the ad service: the banner is a plain
     * anchored one.
     */
    fun loadAdaptiveBanner(
        activity: Activity,
        adFrame: FrameLayout,
        adUnitId: String,
        isCollapsible: Boolean,
        shimmer: View?,
        listener: AdEventListener?
    ) {
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(adaptiveBannerSize(activity, adFrame))
        shimmer?.visibility = View.VISIBLE
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer?.visibility = View.GONE
                adFrame.removeAllViews()
                adFrame.addView(adView)
                listener?.onAdLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmer?.visibility = View.GONE
                listener?.onLoadError(loadAdError.message)
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun adaptiveBannerSize(activity: Activity, adFrame: FrameLayout): AdSize {
        val outMetrics: DisplayMetrics = activity.resources.displayMetrics
        val width = if (adFrame.width > 0) adFrame.width.toFloat() else outMetrics.widthPixels.toFloat()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / outMetrics.density).toInt())
    }

    /**
     * Loads one native ad and hands it to [callback] through onAdLoaded, or reports the error.
     */
    fun loadNativeAd(context: Context, nativeAdId: String, callback: AdEventListener) {
        val adLoader = AdLoader.Builder(context, nativeAdId)
            .forNativeAd { nativeAd -> callback.onAdLoaded(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onLoadError(loadAdError.message)
                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdClosed() {
                    callback.onAdClosed()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows [nativeAd] in [adFrame] with the language screen's big native layout.
     */
    fun populateUnifiedLanguageNativeAdView(activity: Activity, adFrame: FrameLayout, nativeAd: NativeAd) {
        val binding = AdmobNativeBigLanguageBinding.inflate(LayoutInflater.from(activity), adFrame, false)
        val adView = binding.root
        binding.adTitle.text = nativeAd.headline
        adView.headlineView = binding.adTitle
        binding.adDescription.text = nativeAd.body
        binding.adDescription.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        adView.bodyView = binding.adDescription
        binding.callToAction.text = nativeAd.callToAction
        binding.callToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        adView.callToActionView = binding.callToAction
        binding.adAdvertiser.text = nativeAd.advertiser
        adView.advertiserView = binding.adAdvertiser
        nativeAd.icon?.drawable?.let { binding.adIcon.setImageDrawable(it) }
        binding.adIcon.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        adView.iconView = binding.adIcon
        adView.setNativeAd(nativeAd)
        adFrame.removeAllViews()
        adFrame.addView(adView)
        adFrame.visibility = View.VISIBLE
    }

    companion object {
        @Volatile
        private var instance: AdmobAdManager? = null

        @JvmStatic
        fun getInstance(): AdmobAdManager =
            instance ?: synchronized(this) { instance ?: AdmobAdManager().also { instance = it } }
    }
}
