/*
 * Gathers unrelated adapter roles into one class, and each instance's kind and single target
 * object decide what it does. Constructors fill target with the object that kind needs, and many
 * methods cast target back to one fixed type, so calling a method meant for another kind throws
 * ClassCastException. The roles include a window-insets listener for a CoordinatorLayout, bridges
 * for Play services task completion and cancellation, ContentInfo accessors, Glide model-loader
 * factories, location remote calls and a banner-ad loader. The vCard string constructor splits the
 * value into groups up front, and nextValues hands them out one per call.
 */
package com.google.firebase.platforminfo

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.ContentInfo
import android.view.Display
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.x
import androidx.appcompat.widget.a0
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.e
import androidx.core.view.accessibility.g
import androidx.core.view.accessibility.o
import androidx.core.view.f
import androidx.core.view.s0
import androidx.core.view.u0
import androidx.core.view.v
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.k
import com.bumptech.glide.load.l
import com.bumptech.glide.load.model.A
import com.bumptech.glide.load.model.F
import com.bumptech.glide.load.model.G
import com.bumptech.glide.load.model.u
import com.example.mylibrary.R
import com.example.mylibrary.calling.Activity.BannerCallback
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Util.AdBannerListener
import com.example.mylibrary.calling.Util.AdUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzem
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.r

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.Objects

@Suppress("UNCHECKED_CAST")
open class CompatWrapper : a0, v, f, androidx.datastore.core.b, o,
    com.bumptech.glide.load.model.v<Any?, Any?>, com.bumptech.glide.load.model.a<Any?>, F<Any?>,
    com.aigestudio.wheelpicker.c, zaj, OnDelegateCreatedListener<LifecycleDelegate>, RemoteCall<Api.AnyClient, Any?>,
    OnCompleteListener<Any?>, OnTokenCanceledListener, Continuation<Any?, Any?> {
    // The kind selects which of the implemented behaviours an instance provides.
    @JvmField
    val kind: Int

    /**
     * The only per-instance state; it is mutable, and nothing checks that its type matches kind.
     */
    @JvmField
    var target: Any?

    // Single-arg constructors
    constructor(kind: Int) {
        this.kind = kind
        this.target = null
        // kind 18 builds the ArrayList that findModelLoader scans and kind 21 the HashMap that
        // addVcardParameter fills; kind 11 leaves target null, and any kind not listed gets a
        // HashSet.
        when (kind) {
            7 -> {
                target = if (Build.VERSION.SDK_INT >= 26)
                    g(this)
                else
                    androidx.core.view.accessibility.f(this)
            }
            11 -> { }
            17 -> {
                target = x()
            }
            18 -> {
                target = ArrayList<Any?>()
            }
            21 -> {
                target = HashMap<Any?, Any?>()
            }
            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    constructor(view: View) {
        this.kind = 6
        // From API 30 the wrapper also keeps the view in its d field; older versions use a
        // different class taking the same arguments.
        this.target = if (Build.VERSION.SDK_INT >= 30)
            androidx.core.view.A(7, view).also { it.d = view }
        else
            androidx.work.impl.model.g(7, view)
    }

    /**
     * WindowInsetsController exists only from API 30, so no version check is needed; the view
     * stays null and the controller goes in the wrapper's e field.
     */
    constructor(controller: WindowInsetsController) {
        this.kind = 6
        val a = androidx.core.view.A(7, null)
        a.e = controller
        this.target = a
    }

    constructor(view: TextView) {
        this.kind = 9
        com.bumptech.glide.c.j(view, "textView cannot be null")
        this.target = androidx.emoji2.viewsintegration.f(view)
    }

    constructor(contentInfoCompat: ContentInfo) {
        this.kind = 5
        this.target = contentInfoCompat
    }

    // Main constructor
    constructor(kind: Int, target: Any?) {
        // Nothing is validated here: target must already be the type that kind's methods cast to.
        this.kind = kind
        this.target = target
    }

    /**
     * Construct an iterator over the text segments of a vCard property value.
     *
     * @param propValue the raw vCard property value to iterate over
     */
    @Suppress("UNUSED_VARIABLE")
    constructor(propValue: String) {
        this.kind = 22
        val defaultText = com.github.mangstadt.vinnie.io.d.a

        // An empty value gives no groups, so the first nextValues call returns an empty list.
        // Otherwise ';' closes a group and ',' closes a value within it; e.g. for a,b;c the ranges
        // [0,1) and [2,3) go to the first group and [4,5) to the second, each passed through d.e.
        val returner = if (propValue.isEmpty()) ArrayList<MutableList<String>>(0) else {
            val segments = ArrayList<MutableList<String>>()
            var doubleQuoted: MutableList<String> = ArrayList()
            segments.add(doubleQuoted)
            var start = 0
            var i = 0
            var escaped = false
            while (i < propValue.length) {
                // The character after a backslash is skipped, so an escaped ',' or ';' splits
                // nothing; the backslash itself stays inside the range given to d.e.
                if (escaped) {
                    i++
                    escaped = false
                    continue
                }

                val ch = propValue[i]
                when (ch) {
                    '\\' -> escaped = true
                    ',' -> {
                        doubleQuoted.add(com.github.mangstadt.vinnie.io.d.e(start, i, propValue))
                        start = i + 1
                    }
                    ';' -> {
                        val segment = com.github.mangstadt.vinnie.io.d.e(start, i, propValue)
                        // When the range yields an empty string and the group is still empty,
                        // nothing is added, so such a group stays an empty list rather than
                        // holding one empty string.
                        if (!doubleQuoted.isEmpty() || !segment.isEmpty()) {
                            doubleQuoted.add(segment)
                        }
                        doubleQuoted = ArrayList()
                        segments.add(doubleQuoted)
                        start = i + 1
                    }
                }
                i++
            }

            // The range after the last delimiter is added under the same rule as at ';'.
            val segment = com.github.mangstadt.vinnie.io.d.e(start, propValue.length, propValue)
            if (!doubleQuoted.isEmpty() || !segment.isEmpty()) {
                doubleQuoted.add(segment)
            }
            segments
        }
        this.target = returner.iterator()
    }

    @Suppress("UNUSED_VARIABLE")
    override fun F(view: View, insets: u0): u0 {
        // Work happens only when the insets differ from the stored ones, so repeated identical
        // dispatches cause no relayout.
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val top = insets.d()
            var i = 0
            // e.g. a top inset of 24 sets o to true and willNotDraw to false; with 0 and no
            // background the layout skips drawing.
            val hasTopInset = top > 0
            layout.o = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            val impl: s0 = insets.a
            if (!impl.m()) {
                val childCount = layout.childCount
                while (i < childCount) {
                    val child = layout.getChildAt(i)
                    val viewCache = androidx.core.view.U.a
                    if (child.fitsSystemWindows && (child.layoutParams as e).a != null && impl.m()) {
                        break
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun b(position: Int) {
    }

    override fun e(position: Int) {
    }

    override fun j(position: Int, offset: Float) {
    }

    /**
     * The delegate is handed to the helper before the queued entries run, each preceded by a call
     * to a(helper); the queue is cleared only after all have run, and d(helper) comes last.
     */
    override fun onDelegateCreated(delegate: LifecycleDelegate?) {
        val helper = target as DeferredLifecycleHelper<*>
        DeferredLifecycleHelper.c(helper, delegate)
        for (tVar in DeferredLifecycleHelper.b(helper) as LinkedList<com.google.android.gms.dynamic.e>) {
            DeferredLifecycleHelper.a(helper)
            tVar.zab()
        }
        DeferredLifecycleHelper.b(helper).clear()
        DeferredLifecycleHelper.d(helper)
    }

    /**
     * Results are gathered in the collection's iteration order; Task.getResult throws if any task
     * is unfinished or failed, so this suits only tasks that all succeeded.
     */
    override fun then(task: Task<Any?>): Any? {
        val results = ArrayList<Any?>()
        for (inner in (target as Collection<Task<*>>)) {
            results.add(inner.result)
        }
        return results
    }

    override fun isConnected(): Boolean {
        return (target as zabe).isConnected()
    }

    override fun onCanceled() {
        // A RemoteException from the remote cancel is caught and dropped, so onCanceled never
        // passes it on.
        val target = this.target as ICancelToken
        try {
            target.cancel()
        } catch (e: RemoteException) {
        }
    }

    /**
     * Maps the task outcome onto a Status: success first, then cancellation, then an
     * ApiException's own status, and RESULT_INTERNAL_ERROR for any other or missing exception.
     */
    override fun onComplete(result: Task<Any?>) {
        val target = this.target as BaseImplementation.ResultHolder<Status>
        if (result.isSuccessful) {
            target.setResult(Status.RESULT_SUCCESS)
            return
        }

        if (result.isCanceled) {
            target.setFailedResult(Status.RESULT_CANCELED)
            return
        }

        val exception = result.exception

        if (exception is ApiException) {
            target.setFailedResult(exception.status)
            return
        }

        target.setFailedResult(Status.RESULT_INTERNAL_ERROR)
    }

    fun addVcardParameter(name: String?, param: com.github.mangstadt.vinnie.a) {
        // Every parameter goes under the single key VCARD; the inner map is created on first use
        // and a repeated name replaces the earlier param. target must be the HashMap from kind 21.
        val normUpper = "VCARD".uppercase()
        var params = (target as HashMap<Any?, Any?>)[normUpper] as MutableMap<Any?, Any?>?
        if (params == null) {
            params = HashMap()
            (target as HashMap<Any?, Any?>)[normUpper] = params
        }
        params[name] = param
    }

    fun getAccessibilityNodeInfoAt(i: Int): androidx.core.view.accessibility.e? {
        return null
    }

    fun findAccessibilityNode(i: Int): androidx.core.view.accessibility.e? {
        return null
    }

    /**
     * Returns one group per call from the string constructor's iterator, and an empty list once
     * all groups are used.
     */
    fun nextValues(): List<*> {
        val iterator = target as Iterator<*>
        if (!iterator.hasNext()) {
            return ArrayList<Any?>(0)
        }
        return iterator.next() as List<*>
    }

    override fun a(receiver: androidx.datastore.core.a): Any? {
        return (target as (androidx.datastore.core.a) -> Any?).invoke(receiver)
    }

    override fun m(uri: Uri): com.bumptech.glide.load.data.e<Any?> {
        return com.bumptech.glide.load.data.a(target as ContentResolver?, uri, 0)
            as com.bumptech.glide.load.data.e<Any?>
    }

    override fun d(view: View): Boolean {
        // The item index comes from the view passed in, but the pager moved is the one in target's
        // e, and only when its r flag is set; e.g. current item 3 moves it to 2. true is returned
        // either way.
        val c = (view as ViewPager2).currentItem - 1
        val pager = (target as r).e as ViewPager2
        if (pager.r) {
            pager.b(c, true)
        }
        return true
    }

    override fun c(assets: AssetManager, assetPath: String): com.bumptech.glide.load.data.e<Any?> {
        return k(assets, assetPath, 0) as com.bumptech.glide.load.data.e<Any?>
    }

    fun performAction(action: Int, arguments: Int, extras: Bundle?): Boolean {
        return false
    }

    @Synchronized
    fun findModelLoader(modelClass: Class<*>): l<*>? {
        // Linear scan in list order: the first entry whose class a is modelClass or one of its
        // supertypes wins, so earlier entries shadow later ones; null when none matches.
        // Synchronized on this instance.
        val size = (target as ArrayList<*>).size
        for (i in 0 until size) {
            val entry = (target as ArrayList<*>)[i] as com.bumptech.glide.provider.e<*>
            if (entry.a.isAssignableFrom(modelClass)) {
                return entry.b
            }
        }
        return null
    }

    @Suppress("UNUSED_VARIABLE")
    @Throws(RemoteException::class)
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        // kind 25 sends target's PendingIntent to the service with a StatusCallback that reports
        // into source; every other kind builds a request from target's list and completes source
        // as a Void task.
        when (kind) {
            25 -> {
                val gmsClient: BaseGmsClient<*> = client as zzg
                val api: Api<*> = zzaj.zzb
                val resultHolder = com.google.android.gms.internal.location.f(source)
                Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.")
                val callback = StatusCallback(resultHolder)
                (gmsClient.getService() as zzv).zzk(target as PendingIntent, callback)
            }
            else -> {
                val locationClient = client as zzdz
                val request = zzem.zza(target as List<Nothing>)
                locationClient.zzF(request, source as TaskCompletionSource<Void?>)
            }
        }
    }

    /**
     * These four accessors belong to kind 5 and read the wrapped ContentInfo directly.
     */
    override fun f(): Int {
        return (target as ContentInfo).source
    }

    override fun g(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun h(): Int {
        return (target as ContentInfo).flags
    }

    override fun i(): ContentInfo {
        return target as ContentInfo
    }

    fun loadBannerAd() {
        // The placeholder is hidden before the ad check, so it stays hidden even when canShowAds
        // throws and the method returns early.
        val activity = target as MainCallActivity
        (activity.activitycallMainBinding.adPlaceholder as RelativeLayout).visibility = RelativeLayout.GONE
        val adIdBanner = activity.resources.getString(R.string.bannerA)
        val binding = activity.activitycallMainBinding
        val imageActionbox = binding.adStatusView as View
        val progressView = BannerCallback(activity)

        val result: Boolean
        try {
            result = AdUtil.canShowAds(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val rlAd = binding.adLayout as RelativeLayout
        val llAdContainer = binding.adContainer as FrameLayout
        try {
            if (result) {
                val adViewBanner = AdView(activity)
                adViewBanner.adUnitId = adIdBanner
                llAdContainer.removeAllViews()
                llAdContainer.addView(adViewBanner)

                val windowManager = activity.windowManager

                val display: Display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                // This is the full banner width
                val adWidth = llAdContainer.width.toFloat()
                var barWidth = adWidth

                // A container not yet laid out reports width 0, so the screen width is used
                // instead.
                if (adWidth == 0.0f) {
                    barWidth = outMetrics.widthPixels.toFloat()
                }
                // The margin is removed in pixels, then the result is converted to dp; e.g. a 1080
                // px screen, a margin resolving to 28 px and density 2.75 give 382 dp.
                barWidth -= activity.resources.getDimensionPixelSize(R.dimen.margin_10dp).toFloat()
                val adSize = (barWidth / density)
                val size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adSize.toInt())
                adViewBanner.setAdSize(size)

                // adIdBanner was read from the same string resource, so the shared
                // AdUtil.bannerAdRequest is used whenever it is non-null and a default request
                // otherwise.
                val adSettingsBanner =
                    (if (adIdBanner == activity.resources.getString(R.string.bannerA)) AdUtil.bannerAdRequest else null)
                        ?: AdRequest.Builder().build()

                adViewBanner.adListener = AdBannerListener(
                    activity, adViewBanner, rlAd, imageActionbox, llAdContainer, progressView, adIdBanner,
                    adSettingsBanner
                )
                // Load banner ad
                adViewBanner.loadAd(adSettingsBanner)
            } else {
                AdUtil.setVisibility(rlAd, RelativeLayout.GONE)
                AdUtil.setVisibility(llAdContainer, RelativeLayout.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        when (kind) {
            5 -> return "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    override fun v0(multiFactory: A): u<Any?, Any?> {
        // Picks the Glide model-loader factory by kind: 14 an asset loader with this as the
        // fetcher factory whose c builds the fetcher, 15 a resource loader delegating to
        // multiFactory's Uri to AssetFileDescriptor loader, 16 a G given this as its F, and any
        // other kind a stream loader over target.
        when (kind) {
            14 -> {
                return com.bumptech.glide.load.model.b(0, target as AssetManager?, this) as u<Any?, Any?>
            }

            15 -> {
                val modelLoader =
                    multiFactory.b<Uri?, AssetFileDescriptor?>(Uri::class.java, AssetFileDescriptor::class.java)
                return com.bumptech.glide.load.model.b(target as Resources?, modelLoader) as u<Any?, Any?>
            }

            16 -> {
                return G(this) as u<Any?, Any?>
            }

            else ->
                return com.bumptech.glide.load.model.stream.a(target as x?) as u<Any?, Any?>
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: CompatWrapper? = null
    }
}
