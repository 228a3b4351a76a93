/*
 * Runs one of many unrelated deferred actions through a single Runnable: the kind chosen at
 * construction selects a branch, and target is cast to the type that branch expects. The branches
 * include dispatching lifecycle events, syncing app locales, releasing worker latches, cancelling
 * pending calls, downloading and parsing uplink measurement data, flushing crash metadata and
 * saving a queue to shared preferences. The branches share no state; each run touches only its own
 * target. Pairing a kind with a target of another type fails with a ClassCastException only when
 * run is called.
 */
package androidx.activity

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.appcompat.app.J
import androidx.appcompat.widget.k1
import androidx.lifecycle.N
import androidx.lifecycle.h0
import androidx.work.impl.I

import com.cellrebel.sdk.trafficprofile.TrafficProfileMeasurer
import com.cellrebel.sdk.trafficprofile.TrafficProfileUplinkDataProvider
import com.cellrebel.sdk.trafficprofile.tcp.HttpClient
import com.cellrebel.sdk.trafficprofile.udp.UdpMessageType
import com.cellrebel.sdk.trafficprofile.udp.messages.UdpPackageMessage
import com.cellrebel.sdk.trafficprofile.utils.FileManager
import com.cellrebel.sdk.workers.CollectDeviceInfoWorker
import com.cellrebel.sdk.workers.CollectGameWorker
import com.cellrebel.sdk.workers.CollectTraceRouteWorker
import com.cellrebel.sdk.workers.CollectVoiceCallWorker
import com.cellrebel.sdk.workers.SendGameMetricsWorker
import com.cellrebel.sdk.workers.SendTrafficProfileWorker
import com.cellrebel.sdk.workers.SendTtiMetricsWorker
import com.cellrebel.sdk.workers.SendVoiceCallWorker
import com.cellrebel.sdk.workers.SentDeviceInfoWorker
import com.cellrebel.sdk.workers.SentTraceRouteWorker
import com.cellrebel.sdk.youtube.player.YouTubePlayer
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionRestarter
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashRestarter
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.f0

import org.json.JSONException
import org.json.JSONObject

/**
 * The caller must pair kind and target correctly, because nothing checks the match. Any kind not
 * handled below, including negative values, falls into the final messaging branch.
 */
class m(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The pending runnable in b runs at most once. It is cleared afterwards, so a
                // second run of the same instance finds null and does nothing.
                val owner = target as n
                owner.b?.run()
                owner.b = null
            }
            1 -> u.a(target as u)
            2 -> {
                // Locale syncing happens only from API 33. On older versions this branch only sets
                // the flag at its end.
                if (Build.VERSION.SDK_INT >= 33) {
                    val context = target as Context
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The enabled state of this component acts as a marker. Once the component is
                    // enabled, later runs skip the whole sync for as long as it stays enabled.
                    if (context.packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val appLocales =
                            if (Build.VERSION.SDK_INT >= 33) {
                                // Locale service taken from the first live delegate that still holds a context
                                var localeManager: Any? = null
                                // The loop skips weak references that have been cleared and
                                // delegates whose k context is null. The first delegate with a
                                // context supplies the locale service, and the loop then breaks.
                                val delegates = androidx.collection.b(androidx.appcompat.app.u.g_2)
                                while (delegates.hasNext()) {
                                    val delegate = (delegates.next() as WeakReference<*>).get() as androidx.appcompat.app.u? ?: continue
                                    val delegateContext = (delegate as J).k ?: continue
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                                if (localeManager != null) {
                                    androidx.core.os.f(androidx.core.os.g(androidx.appcompat.app.r.a(localeManager)))
                                } else {
                                    androidx.core.os.f.b
                                }
                            } else {
                                androidx.appcompat.app.u.c ?: androidx.core.os.f.b
                            }
                        // Locales are written only when the resolved list is empty. A non-empty
                        // list is left as it is.
                        if (appLocales.a.a.isEmpty()) {
                            val systemLocales = androidx.core.app.g.e(context)
                            context.getSystemService("locale")?.let {
                                androidx.appcompat.app.r.b(it, androidx.appcompat.app.q.a(systemLocales))
                            }
                        }
                        // The component is enabled whether or not locales were written, so the
                        // check above stops repeating. DONT_KILL_APP keeps the app process running
                        // through the state change.
                        context.packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // This flag is set on every run of this branch, whatever the API level.
                androidx.appcompat.app.u.f_2 = true
            }
            3 -> {
                val owner = target as N
                // The a field is re-read after the pause event. If anything reached during that
                // dispatch clears it, ON_STOP is not sent.
                owner.a = true
                owner.b.e(androidx.lifecycle.p.ON_PAUSE)
                if (owner.a) {
                    owner.b.e(androidx.lifecycle.p.ON_STOP)
                }
            }
            4 -> {
                (target as f0?)?.a(null)
            }
            5 -> {
                val trafficProfileMeasurer = target as TrafficProfileMeasurer
                // The pool gets one thread per config in p.d. An empty config list makes
                // newFixedThreadPool throw IllegalArgumentException.
                val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(trafficProfileMeasurer.p.d.size)
                val arrayList = ArrayList<I>()

                for (trafficProfileConfig in trafficProfileMeasurer.p.d) {
                    arrayList.add(I(1, trafficProfileMeasurer, trafficProfileConfig))
                }

                try {
                    // invokeAll blocks until every task has finished. An interrupt is swallowed,
                    // and the code goes on to the uplink download with whatever work is done.
                    fixedThreadPool.invokeAll(arrayList)
                } catch (ignored: InterruptedException) {
                }

                // shutdown accepts no new tasks but lets running ones finish; it does not wait for
                // them.
                fixedThreadPool.shutdown()

                val baseUrl = trafficProfileMeasurer.n
                val requestValue = trafficProfileMeasurer.a.g

                val trafficProfileUplinkDataProvider =
                    TrafficProfileUplinkDataProvider(
                        baseUrl,
                        requestValue,
                        trafficProfileMeasurer.e,
                        FileManager(trafficProfileMeasurer.b)
                    )

                val uplinkPath = trafficProfileMeasurer.r
                val fileManager = trafficProfileUplinkDataProvider.d
                val udpMessages = ArrayList<UdpPackageMessage>()
                try {
                    // Fixed name in the cache directory; the file is removed once reading has
                    // ended.
                    val uplinkFile = fileManager.a.cacheDir.absolutePath + File.separator + "uplink_data.json"
                    try {
                        // The download URL is the provider's base a_4 followed by the measurer's
                        // path r. A failed download raises IOException, which skips parsing, but
                        // the finally block still cleans up.
                        HttpClient.a(trafficProfileUplinkDataProvider.a_4 + uplinkPath, trafficProfileUplinkDataProvider.b, uplinkFile)
                        // The downloaded file holds one JSON object per line
                        while (true) {
                            // A null line ends the loop. A malformed line throws JSONException,
                            // which stops parsing, but messages already parsed remain in
                            // udpMessages and are still stored below.
                            val line = fileManager.a(uplinkFile) ?: break
                            val json = JSONObject(line)
                            val message = UdpPackageMessage()
                            message.a_4 = UdpMessageType.UPLINK
                            // getLong and getInt throw when a key is missing or not numeric, so
                            // one bad field discards the rest of the file. measurementSequenceId
                            // uses optString and does not throw when it is absent.
                            message.b = json.getLong("clientTimestamp")
                            message.d = json.getLong("serverTimestamp")
                            message.c = json.getInt("packetId")
                            message.e = json.getInt("profileId")
                            message.f = json.getInt("flowId")
                            message.g = json.getInt("segmentId")
                            message.h = json.optString("measurementSequenceId")
                            message.j = json.getInt("iteration")
                            udpMessages.add(message)
                        }
                    } finally {
                        // Runs whether parsing ends normally or by an IOException or JSONException.
                        val reader = fileManager.b
                        if (reader != null) {
                            reader.close()
                            fileManager.b = null
                        }
                        val file = File(uplinkFile)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                } catch (ignored: IOException) {
                } catch (ignored: JSONException) {
                }

                // Messages are appended even after a failed download or parse. In those cases the
                // list is empty or holds only the lines read before the error.
                trafficProfileMeasurer.m.c.addAll(udpMessages)
                udpMessages.toString()

                val executor = trafficProfileMeasurer.o
                val trafficProfileMeasurer2 =
                    executor.c as TrafficProfileMeasurer

                // k is a once-only guard. The first run that finds it false sets it and may
                // publish; every later run returns at once.
                if (trafficProfileMeasurer2.k) {
                    return
                } else {
                    trafficProfileMeasurer2.k = true
                    // Results are published only when j is true or h is false. Otherwise the guard
                    // stays set and nothing is published by this run.
                    if (trafficProfileMeasurer2.j || !trafficProfileMeasurer2.h) {
                        // Results from m.a() are added to the executor's b list before the static
                        // a call, so that list is filled when the call runs.
                        val trafficProfileResults =
                            trafficProfileMeasurer2.m.a()

                        (executor.b as MutableList<Any?>).addAll(
                            trafficProfileResults
                        )

                        TrafficProfileMeasurer.a(
                            trafficProfileMeasurer2
                        )
                        return
                    } else {
                        return
                    }
                }
            }
            6 -> {
                // Kinds 6, 7, 8, 9 and 11 each count down a latch held by their target, ignoring
                // any exception. This lets threads waiting on that latch continue.
                val worker = target as CollectDeviceInfoWorker
                try {
                    worker.j.countDown()
                } catch (exception: Exception) {
                }
            }
            7 -> {
                val worker = target as CollectGameWorker
                try {
                    worker.r.countDown()
                } catch (exception: OutOfMemoryError) {
                } catch (exception: Exception) {
                }
            }
            8 -> {
                val worker = target as CollectTraceRouteWorker
                try {
                    worker.s.countDown()
                } catch (exception: Exception) {
                }
            }
            9 -> {
                // countDown on a latch that is already at zero does nothing, so running this more
                // than once changes nothing further.
                try {
                    (target as CountDownLatch).countDown()
                } catch (exception: OutOfMemoryError) {
                } catch (exception: Exception) {
                }
            }
            10 -> (target as YouTubePlayer).b()
            11 -> {
                val worker = target as CollectVoiceCallWorker
                try {
                    worker.m.countDown()
                } catch (exception: Exception) {
                }
            }
            12 -> {
                val worker = target as SendGameMetricsWorker
                // The call k is cancelled only when it exists and is not already cancelled. Kinds
                // 13 to 17 repeat the same pattern for other worker types.
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            13 -> {
                val worker = target as SendTrafficProfileWorker
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            14 -> {
                val worker = target as SendTtiMetricsWorker
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            15 -> {
                val worker = target as SendVoiceCallWorker
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            16 -> {
                val worker = target as SentDeviceInfoWorker
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            17 -> {
                val worker = target as SentTraceRouteWorker
                if (worker.k != null && !worker.k!!.isCanceled) {
                    worker.k!!.cancel()
                }
            }
            18 -> AdmobAdManager.onPostedCallback(target as AdmobAdManager)
            // Kinds 18 to 20 pass the cast target to a static method of another class and do
            // nothing more.
            19 -> OverlayPermissionRestarter.restartActivity(target as OverlayPermissionActivity)
            20 -> SplashRestarter.restartActivity(target as SplashActivity)
            21 -> {
                val initializer = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.l
                val task = androidx.core.view.inputmethod.d(10, initializer)
                (initializer.d as com.google.android.datatransport.runtime.scheduling.persistence.j).m(task)
            }
            22 -> (target as CarouselLayoutManager).n0()
            23 -> {
                val callback = target as com.github.mangstadt.vinnie.io.b
                // c is reset before anything else. Then either a(b) is called while the i helper
                // exists and its f() is true, or x(b) is called once when h equals 2; otherwise
                // nothing happens.
                callback.c = false
                (callback.e as SideSheetBehavior<*>).i.let { helper ->
                    if (helper != null && helper.f()) {
                        callback.a(callback.b)
                    } else if ((callback.e as SideSheetBehavior<*>).h == 2) {
                        (callback.e as SideSheetBehavior<*>).x(callback.b)
                    }
                }
            }
            24 -> (target as com.google.android.material.textfield.c).t(true)
            25 -> {
                val dropdownDelegate = target as com.google.android.material.textfield.j
                // isPopupShowing is read once, so t and the m field get the same value even if the
                // popup state changes between the two steps.
                val isShowing = dropdownDelegate.h.isPopupShowing

                dropdownDelegate.t(isShowing)

                dropdownDelegate.m = isShowing
            }
            26 -> (target as TextInputLayout).d_2.requestLayout()
            27 -> {
                val woundManager = target as androidx.browser.customtabs.l

                (woundManager.c_2 as AtomicReference<*>).set(null)

                var map: Map<String, String>? = null

                // The lock on woundManager makes checking and clearing the mark one step. The data
                // is copied under the reference's own lock, and the mark is then cleared so the
                // same data is not written twice.
                synchronized(woundManager) {
                    if ((woundManager.b as AtomicMarkableReference<*>).isMarked) {
                        val markableRef = woundManager.b as AtomicMarkableReference<com.google.firebase.crashlytics.internal.metadata.d>
                        val reference = markableRef.reference
                        synchronized(reference) {
                            map = Collections.unmodifiableMap(HashMap(reference.a))
                        }
                        markableRef.set(markableRef.reference, false)
                    }
                }

                // The write runs outside both locks. When nothing was marked, map stays null and
                // nothing is written.
                map?.let {
                    val data = woundManager.d as k1
                    (data.a as com.google.firebase.crashlytics.internal.metadata.h)
                        .h(data.c as String, it, woundManager.a)
                }
            }
            28 -> {
                val holder = target as h0

                // The deque is locked while it is joined so its entries cannot change mid-write.
                // For entries a and b with separator ",", the stored string is "a,b,".
                synchronized(holder.e as ArrayDeque<*>) {
                    val it = (holder.b as SharedPreferences).edit()

                    // Every entry is followed by the separator, including the last one
                    val builder = StringBuilder()
                    for (s in holder.e as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(holder.d as String?)
                    }

                    // commit writes synchronously and blocks this thread until the preferences are
                    // on disk, unlike apply.
                    it.putString(
                        holder.c_2 as String,
                        builder.toString()
                    )
                        .commit()
                }
            }
            else -> {
                // This branch handles every unmatched kind. trySetResult does nothing if the task
                // has already completed, so a late timeout cannot replace an earlier result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + (target as com.google.firebase.messaging.B).a.action + " finishing.")
                (target as com.google.firebase.messaging.B).b.trySetResult(null)
            }
        }
    }

}
