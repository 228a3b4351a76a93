package androidx.privacysandbox.ads.adservices.java.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.PowerManager
import android.os.Trace
import android.telephony.CellInfo

import androidx.appcompat.widget.u
import androidx.concurrent.futures.j
import androidx.work.p
import androidx.work.v

import com.cellrebel.sdk.database.DatabaseClient
import com.cellrebel.sdk.networking.beans.request.CellInfoMetric
import com.cellrebel.sdk.networking.beans.request.CoverageMetric
import com.cellrebel.sdk.utils.TelephonyHelper
import com.cellrebel.sdk.utils.TrackingHelper
import com.cellrebel.sdk.utils.Utils
import com.cellrebel.sdk.utils.q
import com.cellrebel.sdk.utils.r
import com.cellrebel.sdk.workers.BaseMetricsWorker
import com.cellrebel.sdk.workers.CollectCoverageMetricsWorker
import com.zentarel.manager.backup.merger.common.ads.ConsentInfoListener
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager
import com.google.android.datatransport.runtime.firebase.transport.c
import com.google.android.datatransport.runtime.i
import com.google.android.datatransport.runtime.scheduling.persistence.h
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.d
import com.google.firebase.components.e
import com.google.firebase.messaging.f
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.D
import kotlinx.coroutines.m0

/**
 * Shared callback whose behaviour is selected by [a]; [b_3] and [c_2] carry the captured values.
 */
class a constructor(
    val a: Int,
    val b_3: Any?,
    val c_2: Any?
) : j, OnFailureListener, TelephonyHelper.CellInfoCallback, d,
    com.google.android.datatransport.runtime.synchronization.b, h, com.google.firebase.inject.a, OnCompleteListener<Any?>,
    Continuation<Any?, Task<Any?>>, e {

    override fun apply(input: Any?): Any {
        val database = input as SQLiteDatabase
        val eventStore = this.b_3 as com.google.android.datatransport.runtime.scheduling.persistence.j
        val config = eventStore.d
        val maxBatch = config.b
        val transportContext = this.c_2 as i
        // Events of the context's own priority are loaded first, capped at the configured batch
        // size.
        val events = eventStore.j(database, transportContext, maxBatch)
        // Fill the remaining batch with events of the other priorities
        for (priority in com.google.android.datatransport.d.values()) {
            if (priority != transportContext.c) {
                val size = events.size
                // This is the room left in the batch. For example, with a cap of 200 and 150
                // events loaded, at most 50 are taken from the next priority.
                val remaining = config.b - size
                // Stop once the batch is full, so the remaining priorities are never queried.
                if (remaining <= 0) {
                    break
                }
                events.addAll(eventStore.j(database, transportContext.b(priority), remaining))
            }
        }
        val metadata = HashMap<Long, MutableSet<com.google.android.datatransport.runtime.scheduling.persistence.i>>()
        // This builds a filter such as "event_id IN (3,7,9)", covering every event collected
        // across all priorities.
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until events.size) {
            builder.append((events[index] as com.google.android.datatransport.runtime.scheduling.persistence.b).a)
            if (index < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata rows are grouped per event id. The HashSet drops repeated name/value
                // pairs for the same event.
                var entries = metadata[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(
                    com.google.android.datatransport.runtime.scheduling.persistence.i(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close()
        }
        // Rebuild each event that has metadata so that the metadata is attached to it
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as com.google.android.datatransport.runtime.scheduling.persistence.b
            // Events without metadata rows are returned unchanged.
            if (!metadata.containsKey(event.a)) {
                continue
            }
            val eventBuilder = event.c.c()
            val eventId = event.a
            for (entry in metadata[eventId]!!) {
                eventBuilder.a(entry.a, entry.b)
            }
            val updated = eventBuilder.b()
            iterator.set(com.google.android.datatransport.runtime.scheduling.persistence.b(eventId, event.b, updated))
        }
        return events
    }

    override fun c(handler: com.google.firebase.inject.b?) {
        (this.b_3 as com.google.firebase.inject.a).c(handler)
        (this.c_2 as com.google.firebase.inject.a).c(handler)
    }

    override fun execute(): Any? {
        when (this.a) {
            6 -> {
                val uploader = this.b_3 as com.google.android.datatransport.runtime.scheduling.jobscheduling.j
                val eventStore = uploader.c_2 as com.google.android.datatransport.runtime.scheduling.persistence.j
                val eventIds = this.c_2 as Iterable<*>
                // When there are no ids, no DELETE is compiled or run.
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " +
                        com.google.android.datatransport.runtime.scheduling.persistence.j.o(eventIds)
                    eventStore.g().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = this.b_3 as com.google.android.datatransport.runtime.scheduling.jobscheduling.j
                // Each map entry is passed to k with its Int value widened to Long, the key, and
                // the INVALID_PAYLOD status.
                for (backendResponse in (this.c_2 as Map<*, *>).entries) {
                    val value = (backendResponse.value as Int).toLong()
                    val status = c.INVALID_PAYLOD
                    val key = backendResponse.key as String
                    (uploader.i as com.google.android.datatransport.runtime.scheduling.persistence.j).k(value, status, key)
                }
                return null
            }
        }
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        val savedTokenLock = this.b_3 as com.google.firebase.messaging.h
        val key = this.c_2 as String
        // The key is removed while holding the lock on savedTokenLock. The same task is returned,
        // so the chain continues with its original result.
        return synchronized(savedTokenLock) {
            (savedTokenLock.b as androidx.collection.f<String, *>).remove(key)
            task
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (this.b_3 as f).a(this.c_2 as Intent)
    }

    override fun onFailure(exception: Exception) {
        val trackingHelper = this.b_3 as TrackingHelper
        // The request polls every 60 s, no faster than every 5 s, batches for up to 60 s, and
        // expires 60 s after it is made.
        val locationRequest = LocationRequest()
        locationRequest.setInterval(60000L)
        locationRequest.setFastestInterval(5000L)
        locationRequest.setMaxWaitTime(60000L)
        locationRequest.setExpirationDuration(TimeUnit.SECONDS.toMillis(60L))
        locationRequest.setPriority(102)
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
        val callback = this.c_2 as r
        // If the settings check succeeds, q runs with the request. If it fails, callback gets the
        // failure through d.
        trackingHelper.b_3.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener(q(trackingHelper, callback, locationRequest, 1))
            .addOnFailureListener(androidx.core.view.inputmethod.d(3, callback))
    }

    override fun a(cellInfoList: MutableList<Any?>?) {
        val collectCoverageMetricsWorker = this.b_3 as CollectCoverageMetricsWorker
        // A null or empty list returns before a metric id is consumed.
        if (cellInfoList.isNullOrEmpty()) return
        val coverageMetric = CoverageMetric()
        // Post-increment: the metric takes the current counter value, and the shared counter moves
        // on by one.
        val i = TelephonyHelper.j().k++
        coverageMetric.metricId = i
        val context = this.c_2 as Context
        BaseMetricsWorker.f(context, coverageMetric)
        val coverageDatabaseMeasurements = ArrayList<Any>()
        cellInfoList.forEach { item ->
            val cellInfo = item as CellInfo
            // k holds cells already recorded by this worker, so each CellInfo is stored at most
            // once per worker.
            if (collectCoverageMetricsWorker.k.contains(cellInfo).not()) {
                val cellInfoMetric = CellInfoMetric()
                cellInfoMetric.fill(coverageMetric)
                cellInfoMetric.fill(cellInfo)
                val location = TrackingHelper.f().c_2
                location?.run {
                    cellInfoMetric.latitude(latitude)
                    cellInfoMetric.longitude(longitude)
                    cellInfoMetric.gpsAccuracy(accuracy)
                    cellInfoMetric.altitude(altitude)
                    cellInfoMetric.locationSpeed(speed)
                    // speedAccuracyMetersPerSecond exists only from API 26.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cellInfoMetric.locationSpeedAccuracy(speedAccuracyMetersPerSecond)
                    }
                    // Age is in whole seconds, truncated. For example, a fix 2,500 ms old gives 2.
                    cellInfoMetric.locationAge(((System.currentTimeMillis() - time) / 1000).toInt())
                }
                // Measurement time is epoch seconds, sent as a string.
                cellInfoMetric.dateTimeOfMeasurement((System.currentTimeMillis() / 1000).toString())
                cellInfoMetric.measurementSequenceId = collectCoverageMetricsWorker.j
                // Each cell metric takes its own id from g, which then advances. Three new cells
                // starting at g = 5 get ids 5, 6 and 7.
                cellInfoMetric.metricId = collectCoverageMetricsWorker.g
                collectCoverageMetricsWorker.g++
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                cellInfoMetric.stateDuringMeasurement = Utils.d(
                    (com.cellrebel.sdk.workers.BaseMetricsWorker.h),
                    collectCoverageMetricsWorker.b,
                    powerManager,
                    collectCoverageMetricsWorker.c_2,
                    collectCoverageMetricsWorker.d,
                    collectCoverageMetricsWorker.e,
                    collectCoverageMetricsWorker.f
                )
                coverageDatabaseMeasurements.add(cellInfoMetric)
                // The cell is marked as recorded only after its metric has been built.
                collectCoverageMetricsWorker.k.add(cellInfo)
            }
        }
        // If every cell was already recorded, nothing is written.
        if (coverageDatabaseMeasurements.isNotEmpty()) {
            coverageMetric.cellInfoMetricsJSON = Gson().toJson(coverageDatabaseMeasurements)
            // Any exception or OutOfMemoryError from the write is caught here, so the callback
            // always returns normally.
            try {
                DatabaseClient.b.h().a(coverageMetric)
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        when (this.a) {
            4 -> GoogleMobileAdsConsentManager.loadConsentForm(
                this.b_3 as Activity,
                this.c_2 as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
            )
            else -> {
                val consentInfoListener = ConsentInfoListener(1, this.c_2 as androidx.core.view.h)
                com.google.firebase.b.m0(this.b_3 as Activity, consentInfoListener)
            }
        }
    }

    override fun e(container: u): Any? {
        return when (this.a) {
            12 -> {
                val context = container.b(Context::class.java) as Context?
                val version = (this.c_2 as androidx.core.view.h).f(context)
                com.google.firebase.platforminfo.a(this.b_3 as String, version)
            }
            else -> {
                val name = this.b_3 as String
                val component = this.c_2 as com.google.firebase.components.b
                try {
                    // The trace section wraps only component creation. endSection sits in finally
                    // so sections stay balanced when creation throws.
                    Trace.beginSection(name)
                    component.f.e(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun a(completer: androidx.concurrent.futures.i): Any? {
        when (this.a) {
            0 -> {
                val deferred = this.b_3 as D
                // completer is driven when the deferred finishes, through the handler registered
                // below.
                val completionHandler = b(0, completer, deferred)
                (deferred as m0).q(completionHandler)
                return this.c_2
            }
            else -> {
                val cancelled = AtomicBoolean(false)
                // The listener sets cancelled when the future it is attached to finishes. It runs
                // on the direct executor, meaning on whichever thread completes the future.
                val cancellationListener = androidx.work.u(cancelled, 1)
                val directExecutor = p.INSTANCE
                val future = completer.c
                // With no future, no listener is registered and cancelled stays false.
                if (future != null) {
                    future.addListener(cancellationListener, directExecutor)
                }
                val task = v(cancelled, completer, this.c_2 as kotlin.jvm.functions.a, 1)
                (this.b_3 as Executor).execute(task)
                return Unit
            }
        }
    }
}
