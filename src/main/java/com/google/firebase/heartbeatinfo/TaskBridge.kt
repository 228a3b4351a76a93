/*
 * Bundles many unrelated callback roles in one class, and the constructor's kind chooses the
 * branch wherever behaviour differs. Play services location work runs through accept. The
 * companion presets with kinds 22 and 23 select the last-location calls, and every other kind
 * completes a Void task. The Glide roles write GIF bytes to a file, hand out new pooled objects
 * and act as a disk cache that keeps nothing. The companion also holds a line-path helper and a
 * coroutine helper that runs every collected function before reporting failures.
 */
package com.google.firebase.heartbeatinfo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Path
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.core.provider.j
import androidx.datastore.core.B
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.bumptech.glide.load.engine.C
import com.bumptech.glide.load.i
import com.bumptech.glide.load.l
import com.bumptech.glide.load.resource.bitmap.p
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.common.zzd
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.jksol.io.tracker.emitter.ThrowableUtils

import java.io.File
import java.io.IOException
import java.util.ArrayList

// The kind selects which of the implemented behaviours an instance provides.
class TaskBridge(@JvmField val kind: Int) : androidx.lifecycle.viewmodel.b, androidx.preference.a<Preference>,
    com.bumptech.glide.util.pool.a<Any>, com.bumptech.glide.load.engine.cache.a, p, l<Any>,
    com.bumptech.glide.manager.f, zzh, zzd, RemoteCall<Api.AnyClient, Any?>, Continuation<Any?, Any?>, zze,
    com.google.firebase.crashlytics.internal.analytics.a {

    constructor(
        first: com.google.android.material.carousel.d,
        second: com.google.android.material.carousel.d,
    ) : this(27) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Casts obj to j and returns its c field; anything that is not a j throws ClassCastException,
     * as does isEnabledFlag below.
     */
    fun getItemCount(obj: Any?): Int {
        return (obj as j).c
    }

    fun isEnabledFlag(obj: Any?): Boolean {
        return (obj as j).d
    }

    /**
     * Builds a new object on every call, so callers never share one: kind 11 yields a B from
     * Glide's engine package and every other kind an empty ArrayList.
     */
    override fun f(): Any {
        return when (kind) {
            11 -> com.bumptech.glide.load.engine.B()
            else -> ArrayList<Any>()
        }
    }

    /**
     * The cast accepts only EditTextPreference instances; the text comes from a string resource
     * looked up through the preference's a field.
     */
    override fun h(preference: Preference): CharSequence? {
        val editTextPreference: Preference = preference as EditTextPreference
        return if (TextUtils.isEmpty(null)) editTextPreference.a.getString(2131952159)
        else null
    }

    override fun a(bitmap: Bitmap, pool: com.bumptech.glide.load.engine.bitmap_recycle.b) {
    }

    override fun b(activity: Activity) {
    }

    override fun e() {
    }

    /**
     * The bundle is ignored; the only effect is a debug message, written only when the
     * FirebaseCrashlytics tag allows debug level.
     */
    override fun k(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Always returns null, so every lookup misses; with the empty c below, nothing written is ever
     * kept.
     */
    override fun d(key: com.bumptech.glide.load.f): File? = null

    override fun c(key: com.bumptech.glide.load.f, writer: androidx.work.impl.model.x) {
    }

    override fun r(data: Any, file: File, options: i): Boolean {
        val drawable = (data as C<*>).get() as com.bumptech.glide.load.resource.gif.b
        return try {
            // asReadOnlyBuffer gives b.d its own position and limit over the same bytes, so the
            // drawable's buffer is neither moved nor changeable through it.
            com.bumptech.glide.util.b.d(
                (drawable.a.b as com.bumptech.glide.load.resource.gif.g).a.d.asReadOnlyBuffer(), file
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            // false tells the caller no file was produced; the exception is logged at most and not
            // rethrown.
            false
        }
    }

    override fun u(options: i): Int = 1

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    @Throws(RemoteException::class)
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        // kind picks the location call: 22 and 23 are the companion presets, and any other kind,
        // including presets 24 and 25, completes a Void task through zzy.
        when (kind) {
            // lastLocationCall
            22 -> {
                val tcs = source as TaskCompletionSource<Location?>
                val locationClient = client as zzdz
                val clientKey: Api.ClientKey<*> = zzbi.a
                locationClient.zzp(zzac.zza(), tcs)
            }
            // lastLocationRequestCall
            23 -> {
                val tcs = source as TaskCompletionSource<Location?>
                (client as zzdz).zzq(LastLocationRequest.Builder().build(), tcs)
            }
            else -> {
                val tcs = source as TaskCompletionSource<Void?>
                (client as zzdz).zzy(tcs)
            }
        }
    }

    /**
     * Returns null without reading the task, so a failed task's exception is not rethrown here.
     */
    override fun then(task: Task<Any?>): Any? = null

    companion object {
        @JvmField
        val lastLocationCall = TaskBridge(22)

        @JvmField
        val lastLocationRequestCall = TaskBridge(23)

        @JvmField
        var instance: TaskBridge? = null

        @JvmField
        val startTimeNanos = TaskBridge(24)

        @JvmField
        val lastLocationWithIntentCall = TaskBridge(25)

        @JvmStatic
        fun createLinePath(x0: Float, y0: Float, x1: Float, y1: Float): Path {
            // One straight segment, e.g. from (0,0) to (10,5); the path is not closed.
            val path = Path()
            path.moveTo(x0, y0)
            path.lineTo(x1, y1)
            return path
        }

        // Runs every collected function; later failures are attached to the first one, which is rethrown at the end.
        @JvmStatic
        suspend fun invokeAllSafely(bridge: TaskBridge, functions: List<*>, scope: B) {
            val collected = ArrayList<suspend () -> Unit>()
            // Only what ends up in collected runs below; scope.a receives a g built from the
            // functions and that list.
            scope.a(androidx.datastore.core.g(functions, collected, null))

            var failure: Throwable? = null
            val it = collected.iterator()
            while (it.hasNext()) {
                val fn = it.next()
                try {
                    fn()
                } catch (e: Throwable) {
                    // Every function runs even after a failure: if three throw E1, E2 and E3 in
                    // that order, E1 is rethrown with E2 and E3 attached as suppressed.
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        ThrowableUtils.addSuppressed(current, e)
                    }
                }
            }

            if (failure != null) {
                throw failure
            }
        }
    }
}
