/*
 * Loads and shows AdMob app-open ads when the app returns to the foreground. Activity lifecycle
 * callbacks keep `currentActivity` up to date, and ads are shown on that activity. Process
 * `ON_START`, activity resume (when a home press set `appInBg`) and a finished load all lead to
 * `fetchAd`/`showAdIfAvailable`. These checks share `isLoading`, `isShowingAd`, `isScreenLocked`
 * and `appOpenAd` to avoid double loads and overlapping ads. Intro ads use a separate slot,
 * `introAppOpenAd`, and are shown only when a caller invokes `showIntroAppOpenAds`.
 */
package com.zentarel.manager.backup.merger.common.ads

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.extensions.isInternetAvailable
import com.zentarel.manager.backup.merger.common.utils.HomeWatcher
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Building an instance registers every listener in `init`, so each extra instance adds another
 * observer, another set of callbacks and another receiver.
 */
class AppOpenManagerNew(private val myApplication: Application) :
    LifecycleEventObserver,
    Application.ActivityLifecycleCallbacks {
    private val KeyGuardManager: KeyguardManager
    private var currentActivity: Activity? = null
    /**
     * Each fetch replaces this, so the main and intro loads overwrite each other's callback
     * reference.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * A non-null value means the ad is loaded but not yet dismissed. It is cleared only when the
     * ad is dismissed, not when it fails to show.
     */
    var appOpenAd: AppOpenAd? = null
    var introAppOpenAd: AppOpenAd? = null
    /**
     * Set just before a load starts and cleared when it succeeds or fails. Because both process
     * `ON_START` and activity resume can call `fetchAd`, this stops a second load.
     */
    var isLoading = false
    /**
     * Only the home watcher sets this to true, and `onMoveToForeground` clears it after reading
     * it.
     */
    var appInBg = false
    /**
     * A snapshot of the keyguard state taken on stop. While it is true, `showAdIfAvailable`
     * returns without showing.
     */
    private var isScreenLocked = false

    /**
     * Order matters only in that the keyguard manager must exist before any stop callback reads
     * it. The rest registers the process observer, activity callbacks, home watcher and the
     * user-present/screen-off receiver.
     */
    init {
        KeyGuardManager = myApplication.applicationContext
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        myApplication.registerActivityLifecycleCallbacks(this)
        startHomeWatcher(myApplication)
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        myApplication.registerReceiver(PhoneUnlockedReceiver(), filter)
    }

    /**
     * Returns early when offline, when an ad is showing or when a load is running. If an ad is
     * already cached, it is shown at once unless a splash, call, AdMob or permission activity is
     * on top.
     */
    private fun fetchAd(adsId: String?) {
        if (!myApplication.isInternetAvailable()) {
            return
        }
        if (isShowingAd) {
            return
        }
        if (isLoading) {
            return
        }
        Log.e("AppOpenManagerNew","isAdAvailable : "+isAdAvailable())
        // Example: an ad is cached and `SplashActivity` is on top. The branch falls through and a
        // new load starts, and a successful load replaces the cached ad.
        if (isAdAvailable()) {
            if (currentActivity is SplashActivity) {
            } else if (currentActivity is MainCallActivity) {
            } else if (currentActivity is AdActivity) {
            } else if (currentActivity is PermissionActivity) {
            } else {
                showAdIfAvailable()
                return
            }
        }
        isLoading = true
        Log.d(TAG, "onLOadStart")
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                isLoading = false
                println("AD OPEN LOADED : " + loadAdError.message)
                Log.e(TAG, "::ERRR" + loadAdError.message + "::" + loadAdError.code)
            }

            // Shows the new ad immediately unless one of the four excluded activities is on top.
            // In that case the ad is kept for the next trigger.
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                isLoading = false
                if (isAdAvailable()) {
                    if (currentActivity is SplashActivity) {
                    } else if (currentActivity is MainCallActivity) {
                    } else if (currentActivity is AdActivity) {
                    } else if (currentActivity is PermissionActivity) {
                    } else {
                        showAdIfAvailable()
                    }
                }
                Log.d(TAG, "onAdLoaded: " + ad.adUnitId)
            }
        }
        Log.e(TAG, "Req")
        val request = AdRequest.Builder().build()
        // `adsId!!` throws if the id is null.
        AppOpenAd.load(
            myApplication, adsId!!, request,
            loadCallback
        )
    }

    /**
     * Unlike `fetchAd`, this has no `isLoading` or `isShowingAd` guard. Its callback handles only
     * success, so a failed load leaves `introAppOpenAd` unchanged.
     */
    fun fetchIntroAppOpenAds(adsId: String?) {
        if (!myApplication.isInternetAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                introAppOpenAd = ad
            }
        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication, adsId!!, request,
            loadCallback
        )
    }

    @Suppress("DEPRECATION")
    private fun isAdAvailable(): Boolean {
        // Only null is checked; the ad's age is not.
        return appOpenAd != null
    }

    private fun startHomeWatcher(context: Context) {
        val mHomeWatcher = HomeWatcher(context)
        mHomeWatcher.setOnHomePressedListener(object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                appInBg = true
            }

            override fun onHomeLongPressed() {
                appInBg = true
            }
        })
        mHomeWatcher.startWatch()
    }

    /**
     * The class implements `LifecycleEventObserver`, so the lifecycle library calls
     * `onStateChanged` rather than this annotated method. This method therefore runs from
     * `onActivityResumed`.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (appInBg) {
            appInBg = false
            // `!!` is safe on the resume path because `onActivityResumed` has just set the
            // activity.
            val activity = currentActivity!!
            Log.e(
                "TAG",
                "onMoveToForeground:  " + isShowingAd + "  === " + activity.javaClass + " "
            )
            if (!Constants.IS_SPLASH_SCREEN) {
                fetchAd(myApplication.getString(R.string.admob_app_open_id))
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        onMoveToForeground()
    }

    /**
     * A pausing activity is still recorded, so `currentActivity` can point to an activity that is
     * leaving until the next one is created, started or resumed.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // Refreshes the lock snapshot each time any activity stops.
        isScreenLocked = KeyGuardManager.isKeyguardLocked
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Destroying some other activity leaves `currentActivity` unchanged.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Matching is by instance, so only destroying the tracked activity itself clears
        // currentActivity.
        if (currentActivity != null && currentActivity === activity) {
            Log.d(TAG, "onActivityDestroyed: " + currentActivity!!.localClassName)
            currentActivity = null
        }
    }

    companion object {
        private const val TAG = "AppOpenManagerNew"
        /**
         * Kept in the companion so the main and intro ads share one flag and cannot show over each
         * other.
         */
        var isShowingAd = false
    }

    /**
     * Process `ON_START` fetches unless the splash flag is set. `ON_STOP` takes the same keyguard
     * snapshot as `onActivityStopped`.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.e("@@@@@@","onStateChanged: "+event.name)
        when(event) {
            Lifecycle.Event.ON_START -> {
                if (!Constants.IS_SPLASH_SCREEN) {
                    fetchAd(myApplication.getString(R.string.admob_app_open_id))
                }
            }

            Lifecycle.Event.ON_STOP -> {
                isScreenLocked = KeyGuardManager.isKeyguardLocked
            }

            else -> {}
        }
    }

    override fun onActivityPostResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPreDestroyed(activity: Activity) {}
    override fun onActivityPostDestroyed(activity: Activity) {}


    /**
     * Returns if an ad is showing or the screen was locked at the last stop. With no cached ad it
     * starts a fetch, but only on API 30 or lower. Otherwise it attaches callbacks and shows the
     * ad on `currentActivity`.
     */
    fun showAdIfAvailable() {
        Log.d(TAG,"ADSSSS:"+isShowingAd+"::::"+isAdAvailable())
        println("AD OPEN LOADED : $isShowingAd")
        println("AD OPEN LOADED : ${isAdAvailable()}")
        if (isShowingAd) {
            return
        }
        if (isScreenLocked) {
            return
        }
        if (!isAdAvailable()) {
            // Example: on API 31, no ad is cached, so the method returns without starting a load.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                Log.d(TAG, "Can not show ad.")
                val adId = myApplication.getString(R.string.admob_app_open_id)
                fetchAd(adId)
            }
            return
        }
        Log.d(TAG, "Will show ad.")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the ad here makes the next foreground trigger load a fresh one.
                    appOpenAd = null
                    isShowingAd = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Error display show ad." + adError.message)
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
        Log.d(TAG, currentActivity.toString())
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        // Throws if no activity is tracked, for example after the tracked activity was destroyed.
        appOpenAd!!.show(currentActivity!!)
        // Set right after `show()`, before `onAdShowedFullScreenContent`, so a call made in
        // between returns early.
        isShowingAd = true
    }

    /**
     * Shows on the activity passed in, not `currentActivity`. It does not check screen lock or the
     * excluded activities, and it marks `isShowingAd` before showing.
     */
    fun showIntroAppOpenAds(activity: Activity) {
        if (!isShowingAd && introAppOpenAd != null) {
            isShowingAd = true
            if (introAppOpenAd != null) {
                introAppOpenAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            introAppOpenAd = null
                            isShowingAd = false
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            isShowingAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                        }
                    }
            }
            introAppOpenAd?.show(activity)
        }
    }
}
