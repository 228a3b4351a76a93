/*
 * Runs one of four jobs chosen by kind, each reading the four Object fields cast to that job's
 * types. Kind 0 cancels a work id on every scheduler and then reschedules eligible work. Kind 1
 * stores one passive connection measurement and releases the worker's latch when its pending count
 * reaches zero. Kind 2 passes an event to a registered transport backend, stores it in a critical
 * section, and reports the outcome through a callback. Any other kind, including the 3 set by the
 * four-argument constructor, writes a crash-report session's user id, custom keys and rollout
 * state to session files.
 */
package androidx.work.impl;

import android.util.Log;

import androidx.appcompat.widget.UserMetadata;
import androidx.transition.DeferredTask;
import androidx.work.impl.model.WorkGenerationalId;

import com.cellrebel.sdk.database.ConnectionTimePassive;
import com.cellrebel.sdk.database.ConnectionType;
import com.cellrebel.sdk.database.dao.ConnectionTimePassiveDAO;
import com.cellrebel.sdk.networking.beans.response.Settings;
import com.cellrebel.sdk.utils.TrackingHelper;
import com.cellrebel.sdk.workers.CollectConnectionMetricsWorker;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;
import com.google.firebase.crashlytics.internal.metadata.UserIdJson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * The five-argument constructor fills these fields in order (first to listArg, second to
     * contextArg, third to stringArg, fourth to mapArg), so what each field holds depends on the
     * kind and not on its name.
     */
    public final Object listArg;
    public final Object contextArg;
    public final Object stringArg;
    public final Object mapArg;

    public final int kind;

    /**
     * Fixes kind to 3, which the switch in run sends to the default branch that writes session
     * metadata files.
     */
    public TaskRunnable(
            final UserMetadata userMetadata,
            final String sessionId,
            final Map customAttributes,
            final List rolloutAssignments ) {
        kind = 3;
        contextArg = userMetadata;
        stringArg = sessionId;
        mapArg = customAttributes;
        listArg = rolloutAssignments;
    }

    /**
     * Callers must pass the arguments in the order the branch for this kind casts them; for
     * example, kind 0 expects schedulers, work id, configuration and database.
     */
    public TaskRunnable(
            final Object first,
            final Object second,
            final Object third,
            final Object fourth,
            final int kind ) {
        this.kind = kind;
        listArg = first;
        contextArg = second;
        stringArg = third;
        mapArg = fourth;
    }

    @Override
    public final void run() {
        switch ( kind ) {
            case 0:
                final List schedulers = (List) listArg;
                final Iterator intentIter = schedulers.iterator();
                while ( intentIter.hasNext() ) {
                    final Scheduler scheduler = (Scheduler) intentIter.next();
                    // An empty scheduler list cancels nothing, and scheduleWork then returns at
                    // once because its list is empty.
                    final WorkGenerationalId workId = (WorkGenerationalId) contextArg;
                    scheduler.cancel( workId.id );
                }
                // Runs only after the id has been cancelled on every scheduler, so this pass hands
                // work back out to the schedulers again.
                Schedulers.scheduleWork( (androidx.work.Configuration) stringArg, (WorkDatabase) mapArg, schedulers );
                return;

            case 1:
                final CollectConnectionMetricsWorker collectConnectionMetricsWorker =
                        (CollectConnectionMetricsWorker) listArg;
                final TrackingHelper trackingHelper = (TrackingHelper) contextArg;
                final Settings settings = (Settings) stringArg;
                final ConnectionTimePassiveDAO connectionTimePassiveDAO =
                        (ConnectionTimePassiveDAO) mapArg;
                try {
                    ConnectionType connectionType = trackingHelper.getConnectionType( collectConnectionMetricsWorker.getApplicationContext() );
                    final ConnectionTimePassive connectionTimePassive = new ConnectionTimePassive();
                    connectionTimePassive.connectionType = connectionType;
                    // A null frequency makes intValue throw, and the catch below silently skips
                    // this measurement.
                    connectionTimePassive.measurementFrequency = settings.connectionMeasurementFrequency().intValue();
                    connectionTimePassiveDAO.insert( connectionTimePassive );
                    // Decrement first, then compare, so the latch is released only on the
                    // transition to zero: with 2 pending, the first call leaves 1 and the second
                    // reaches 0 and counts down. An exception earlier in the block skips the
                    // decrement.
                    if ( --collectConnectionMetricsWorker.pendingMeasurements == 0 ) {
                        collectConnectionMetricsWorker.latch.countDown();
                    }
                } catch ( OutOfMemoryError | Exception ignored ) {

                }
                return;

            case 2:
                final TransportContext transportContext = (TransportContext) contextArg;
                final TransportScheduleCallback callback = (TransportScheduleCallback) stringArg;
                final EventInternal event = (EventInternal) mapArg;
                final DefaultScheduler jobScheduler = (DefaultScheduler) listArg;
                try {
                    final Logger logger = DefaultScheduler.LOGGER;
                    final TransportBackend transportBackend = jobScheduler.backendRegistry.get( transportContext.backendName );
                    // An unregistered backend name stores nothing and passes an
                    // IllegalArgumentException carrying the same message to the callback.
                    if ( transportBackend == null ) {
                        final String message = "Transport backend '" + transportContext.backendName + "' is not registered";
                        logger.warning( message );
                        callback.onSchedule( new IllegalArgumentException( message ) );
                    }
                    else {
                        // The backend decorates the event before it is stored, and the decorated
                        // copy is the one handed to the deferred task.
                        final EventInternal finalEvent = ( (CctTransportBackend) transportBackend ).decorate( event );
                        final SynchronizationGuard synchronizer = jobScheduler.guard;
                        // The deferred task with kind 4 does the store, run under the event
                        // store's critical section so that it runs as one guarded unit.
                        final DeferredTask persistRequest = new DeferredTask(
                                jobScheduler,
                                transportContext,
                                finalEvent,
                                4
                        );
                        ( (SQLiteEventStore) synchronizer ).runCriticalSection( persistRequest );
                        // Null tells the callback the event was scheduled; this is reached only if
                        // the critical section returned normally.
                        callback.onSchedule( null );
                    }
                } catch ( final Exception e ) {
                    // Any exception from the lookup, the decoration or the critical section is
                    // logged and passed to the callback instead of being thrown.
                    final Logger logger = DefaultScheduler.LOGGER;
                    final String errorMessage = "Error scheduling event " + e.getMessage();
                    logger.warning( errorMessage );
                    callback.onSchedule( e );
                }
                return;

            default:
                // The user id comes from an AtomicMarkableReference; a null reference skips
                // writing the user-data file entirely.
                final String internalSessionId =
                        (String) ( (AtomicMarkableReference) ( (UserMetadata) contextArg ).userId ).getReference();
                final String sessionIdentifier = (String) stringArg;
                final MetaDataStore logFileManager = (MetaDataStore) ( (UserMetadata) contextArg ).metaDataStore;
                BufferedWriter writer = null;
                if ( internalSessionId != null ) {
                    final String userId =
                            (String) ( (AtomicMarkableReference) ( (UserMetadata) contextArg ).userId ).getReference();
                    // The session's "user-data" file is opened with a new FileOutputStream, which
                    // replaces any earlier content.
                    final File sessionMetadataFile = ( logFileManager.fileStore.getSessionFile( sessionIdentifier, "user-data" ) );
                    try {
                        final JSONObject userMetadataJson = new UserIdJson();
                        userMetadataJson.put( "userId", userId );
                        final String userMetadataString = userMetadataJson.toString();
                        // The JSON is written as UTF-8, and the finally block closes the writer
                        // whether or not writing failed.
                        writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( sessionMetadataFile ),
                                MetaDataStore.UTF_8 ) );
                        writer.write( userMetadataString );
                        writer.flush();
                    } catch ( final Exception e ) {
                        Log.w( "FirebaseCrashlytics", "Error serializing user metadata.", e );

                    } finally {
                        CommonUtils.closeOrLog( writer, "Failed to close user metadata file." );
                    }
                }
                final Map customAttributes = (Map) mapArg;
                // An empty map writes no key data; otherwise all custom attributes are written in
                // one call with the flag false.
                if ( !customAttributes.isEmpty() ) {
                    logFileManager.writeKeyData( sessionIdentifier, customAttributes, false );
                }
                final List rolloutAssignments = (List) listArg;
                // An empty rollout list leaves the session's "rollouts-state" file untouched.
                if ( !rolloutAssignments.isEmpty() ) {
                    final File rolloutsFile = logFileManager.fileStore.getSessionFile( sessionIdentifier, "rollouts-state" );
                    if ( rolloutAssignments.isEmpty() ) {
                        MetaDataStore.safeDeleteRolloutsStateFile( rolloutsFile,
                                "Rollout state is empty for session: " + sessionIdentifier );
                        return;
                    }
                    try {
                        final String rolloutsStateJson = MetaDataStore.rolloutsStateToJson( rolloutAssignments );
                        writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( rolloutsFile ), MetaDataStore.UTF_8 ) );
                        writer.write( rolloutsStateJson );
                        writer.flush();
                    } catch ( final Exception e ) {
                        Log.w( "FirebaseCrashlytics", "Error serializing rollouts state.", e );
                        // If serializing or writing fails, the rollouts file is deleted after the
                        // warning is logged.
                        MetaDataStore.deleteRolloutsStateFile( rolloutsFile );
                    } finally {
                        CommonUtils.closeOrLog( writer, "Failed to close rollouts state file." );
                    }
                }
        }
    }
}
