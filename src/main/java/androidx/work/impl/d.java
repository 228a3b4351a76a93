/*
 * Runs one of thirteen background tasks chosen by an integer type fixed at construction, with
 * three untyped slots holding that task's inputs. The constructors fill the slots in different
 * orders, and the switch in call casts each slot to what its branch expects. Types 0 to 3 do a tag
 * and record lookup, hand a stream to LottieCompositionFactory, store three strings in
 * preferences, or add a latency result to a list. Types 4 to 9 clear a handler, reset the sending
 * flag on each metric, give the list to a worker and call countDown on it. Type 10 runs an
 * authorization request, type 11 submits a wrapped callable, and the default branch opens a
 * per-namespace event database.
 */
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.airbnb.lottie.LottieCompositionFactory;
import com.cellrebel.sdk.networking.ApiClient;
import com.cellrebel.sdk.networking.UrlProvider;
import com.cellrebel.sdk.networking.beans.request.AuthRequestModel;
import com.cellrebel.sdk.networking.beans.request.PageLoadMetric;
import com.cellrebel.sdk.networking.beans.request.TimeToInteractionMetric;
import com.cellrebel.sdk.networking.beans.request.TraceRouteMetric;
import com.cellrebel.sdk.networking.beans.request.TrafficProfileMetric;
import com.cellrebel.sdk.networking.beans.request.VideoMetric;
import com.cellrebel.sdk.networking.beans.request.VoiceCallMetric;
import com.cellrebel.sdk.utils.ParallelLatencyNetworkChecker;
import com.cellrebel.sdk.utils.PreferencesManager;
import com.cellrebel.sdk.utils.SettingsManager;
import com.cellrebel.sdk.utils.ThreadPoolProvider;
import com.cellrebel.sdk.workers.SendPageLoadMetricsWorker;
import com.cellrebel.sdk.workers.SendTrafficProfileWorker;
import com.cellrebel.sdk.workers.SendTtiMetricsWorker;
import com.cellrebel.sdk.workers.SendVideoMetricsWorker;
import com.cellrebel.sdk.workers.SendVoiceCallWorker;
import com.cellrebel.sdk.workers.SentTraceRouteWorker;
import com.cellrebel.sdk.workers.TrackingManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import com.jksol.io.tracker.Logger2;

public final class d implements Callable {
    public final int a_4;
    public final Object c;
    public final Object d_2;
    public final Object b;

    /**
     * Sets type 12, which call routes to its default branch, with the namespace slot b fixed to a
     * literal string.
     */
    public d(androidx.work.impl.background.greedy.d eventStore, Context context) {
        this.a_4 = 12;
        this.c = eventStore;
        this.d_2 = context;
        this.b = "acme";
    }

    /**
     * The list goes to b, which is where branches 4 to 9 read their metric list, and the handler
     * goes to d_2.
     */
    public d(Callback callback, Handler handler, Throwable error, List list, int type) {
        this.a_4 = type;
        this.c = callback;
        this.d_2 = handler;
        this.b = list;
    }

    /**
     * Slots are stored in the order c, d_2, b, so callers pass arguments in the order their branch
     * casts them.
     */
    public d(Object first, Object second, Object third, int type) {
        this.a_4 = type;
        this.c = first;
        this.d_2 = second;
        this.b = third;
    }

    /**
     * Fixes type 2 and puts the first string in b, so branch 2 passes the strings to the
     * preferences call as first, second, third.
     */
    public d(String first, String second, String third) {
        this.a_4 = 2;
        this.b = first;
        this.c = second;
        this.d_2 = third;
    }

    @Override
    public final Object call() {
        String fileName;
        switch (a_4) {
            case 0:
                androidx.work.impl.model.x tagDao = ((f) c).e.j();
                String key = (String) b;
                // The tags found for the key are appended to the caller's list in d_2, so the
                // caller receives them as a side effect, while the return value is the second
                // lookup.
                ArrayList tags = tagDao.x(key);
                ((ArrayList) d_2).addAll(tags);
                return ((f) c).e.i().j(key);
            case 1:
                return LottieCompositionFactory.i((Context) c, (InputStream) d_2, (String) b);
            case 2:
                PreferencesManager.r().g((String) b, (String) c, (String) d_2);
                return null;
            case 3:
                ((List) d_2).add(((ParallelLatencyNetworkChecker) c).b((String) b));
                return null;
            case 4:
                com.google.firebase.messaging.r pageLoadSender = (com.google.firebase.messaging.r) c;
                List pageLoadMetrics = (List) b;
                pageLoadSender.getClass();
                Handler pageLoadHandler = (Handler) d_2;
                // Removing every callback and message from the handler first drops anything it
                // still has queued before the metrics are handed back.
                pageLoadHandler.removeCallbacksAndMessages(null);
                Iterator it = pageLoadMetrics.iterator();
                while (it.hasNext()) {
                    PageLoadMetric loadMetric = (PageLoadMetric) it.next();
                    // Clears the sending flag on each metric in the list before the list is passed
                    // to the worker's l.a.
                    loadMetric.isSending(false);
                }
                ((SendPageLoadMetricsWorker) pageLoadSender.e).l.a(pageLoadMetrics);
                ((SendPageLoadMetricsWorker) pageLoadSender.e).j.countDown();
                return null;
            case 5:
                androidx.work.impl.model.j trafficSender = (androidx.work.impl.model.j) c;
                Object metricsObject = b;
                trafficSender.getClass();
                Handler trafficHandler = (Handler) d_2;
                // Same steps as branch 4, but for traffic profile metrics, whose flag is cleared
                // through a field rather than a setter.
                trafficHandler.removeCallbacksAndMessages(null);
                List trafficProfileMetrics = (List) metricsObject;
                Iterator it2 = trafficProfileMetrics.iterator();
                while (it2.hasNext()) {
                    TrafficProfileMetric trafficProfileMetric = (TrafficProfileMetric) it2.next();
                    trafficProfileMetric.isSending = false;
                }
                ((SendTrafficProfileWorker) trafficSender.e_2).l.a(trafficProfileMetrics);
                ((SendTrafficProfileWorker) trafficSender.e_2).j.countDown();
                return null;
            case 6:
                androidx.work.impl.model.o ttiSender = (androidx.work.impl.model.o) c;
                ttiSender.getClass();
                ((Handler) d_2).removeCallbacksAndMessages(null);
                List ttiMetrics = (List) b;
                Iterator it3 = ttiMetrics.iterator();
                while (it3.hasNext()) {
                    TimeToInteractionMetric interactionMetric = (TimeToInteractionMetric) it3.next();
                    interactionMetric.isSending = false;
                }
                ((SendTtiMetricsWorker) ttiSender.e_2).l.a(ttiMetrics);
                ((SendTtiMetricsWorker) ttiSender.e_2).j.countDown();
                return null;
            case 7:
                com.google.firebase.messaging.r videoSender = (com.google.firebase.messaging.r) c;
                Handler videoHandler = (Handler) d_2;
                List videoMetrics = (List) b;
                videoSender.getClass();
                // Same pattern for video metrics, using the setter as branch 4 does.
                videoHandler.removeCallbacksAndMessages(null);
                Iterator it4 = videoMetrics.iterator();
                while (it4.hasNext()) {
                    VideoMetric videoMetric = (VideoMetric) it4.next();
                    videoMetric.isSending(false);
                }
                ((SendVideoMetricsWorker) videoSender.e).l.a(videoMetrics);
                ((SendVideoMetricsWorker) videoSender.e).j.countDown();
                return null;
            case 8:
                androidx.work.impl.model.j voiceSender = (androidx.work.impl.model.j) c;
                Handler voiceHandler = (Handler) d_2;
                List voiceCallMetrics = (List) b;
                voiceSender.getClass();
                // Same pattern for voice call metrics; the sender is held in e_2 rather than e.
                voiceHandler.removeCallbacksAndMessages(null);
                Iterator it5 = voiceCallMetrics.iterator();
                while (it5.hasNext()) {
                    VoiceCallMetric voiceCallMetric = (VoiceCallMetric) it5.next();
                    voiceCallMetric.isSending(false);
                }
                ((SendVoiceCallWorker) voiceSender.e_2).l.a(voiceCallMetrics);
                ((SendVoiceCallWorker) voiceSender.e_2).j.countDown();
                return null;
            case 9:
                com.google.firebase.messaging.r traceRouteSender = (com.google.firebase.messaging.r) c;
                Handler traceRouteHandler = (Handler) d_2;
                List traceRouteMetrics = (List) b;
                traceRouteSender.getClass();
                // Same pattern for trace route metrics.
                traceRouteHandler.removeCallbacksAndMessages(null);
                Iterator iterator = traceRouteMetrics.iterator();
                while (iterator.hasNext()) {
                    TraceRouteMetric traceRouteMetric = (TraceRouteMetric) iterator.next();
                    traceRouteMetric.isSending(false);
                }
                ((SentTraceRouteWorker) traceRouteSender.e).l.a(traceRouteMetrics);
                ((SentTraceRouteWorker) traceRouteSender.e).j.countDown();
                return null;
            case 10:
                AuthRequestModel authRequest = (AuthRequestModel) c;
                TrackingManager.OnCompleteListener listener = (TrackingManager.OnCompleteListener) d_2;
                Context context = (Context) b;
                try {
                    // The request is executed synchronously on the calling thread against a URL
                    // built from settings; any exception or OutOfMemoryError raised here goes to
                    // the catch below.
                    ResponseBody body = (ResponseBody) ApiClient.a().a(authRequest, UrlProvider.b(SettingsManager.d().b())).execute().body();
                    // A null body leaves nothing stored, and the failure listener is posted
                    // instead.
                    String string = body != null ? body.string() : null;
                    if (string != null) {
                        Log.d("CellRebelSDK", "Authorization successful");
                        PreferencesManager.r().e(string);
                    }
                    // Listener callbacks are posted to the context's main looper instead of
                    // running on this thread, and a null listener skips them.
                    if (listener != null) {
                        if (string != null) {
                            new Handler(context.getMainLooper()).post(new com.cellrebel.sdk.workers.E(listener));
                        } else {
                            new Handler(context.getMainLooper()).post(new com.cellrebel.sdk.workers.F(listener));
                        }
                    }
                    // Both the success path and the catch path queue C with the context on
                    // ThreadPoolProvider.c whenever TrackingManager.g is false.
                    if (!TrackingManager.g) {
                        ThreadPoolProvider.c.a(new com.cellrebel.sdk.workers.C(context, 0));
                    }
                    return null;
                } catch (OutOfMemoryError | Exception e) {
                    Object obj = e;
                    Log.d("CellRebelSDK", "Authorization failed, exception: " + obj.toString());
                    if (listener != null) {
                        new Handler(context.getMainLooper()).post(new com.cellrebel.sdk.workers.F(listener));
                    }
                    if (!TrackingManager.g) {
                        ThreadPoolProvider.c.a(new com.cellrebel.sdk.workers.C(context, 0));
                    }
                    return null;
                }
            case 11:
                com.google.firebase.concurrent.e delegatingExecutor = (com.google.firebase.concurrent.e) c;
                delegatingExecutor.getClass();
                Callable task = (Callable) d_2;
                com.google.android.gms.internal.location.V completion = (com.google.android.gms.internal.location.V) b;
                // The callable and the completion object are wrapped together in
                // androidx.activity.r, with 23 as its first argument, and submitted to the
                // executor's a; the returned future becomes the result of call.
                return delegatingExecutor.a.submit(new androidx.activity.r(23, task, completion));
            default:
                androidx.work.impl.background.greedy.d eventStore = (androidx.work.impl.background.greedy.d) c;
                Context storeContext = (Context) d_2;
                String namespace = (String) b;
                eventStore.getClass();
                HashMap helpersMap = com.jksol.io.tracker.storage.EventDatabaseHelper.instances;
                // A one-slot array lets the helper chosen inside the synchronized block be read
                // after the block ends.
                com.jksol.io.tracker.storage.EventDatabaseHelper[] helperHolder = new com.jksol.io.tracker.storage.EventDatabaseHelper[1];
                // One open helper is shared per namespace
                synchronized (com.jksol.io.tracker.storage.EventDatabaseHelper.class) {
                    com.jksol.io.tracker.storage.EventDatabaseHelper[] holder = helperHolder;
                    HashMap helpers = com.jksol.io.tracker.storage.EventDatabaseHelper.instances;
                    // Lookup and insert both happen under the class lock, so two threads opening
                    // the same namespace end up with one helper.
                    if (helpers.containsKey(namespace)) {
                        helperHolder[0] = (com.jksol.io.tracker.storage.EventDatabaseHelper) helpers.get(namespace);
                    } else {
                        // Each run of characters other than letters, digits and underscore becomes
                        // a single hyphen, e.g. namespace "my app.v2" yields
                        // trackerEvents-my-app-v2.sqlite.
                        fileName = "trackerEvents-" + namespace.replaceAll("[^a-zA-Z0-9_]+", "-") + ".sqlite";
                        // prepareDatabase is called on the same file name before the helper is
                        // constructed.
                        com.jksol.io.tracker.storage.EventDatabaseHelper.prepareDatabase(storeContext, fileName);
                        // The helper is built on the application context rather than on
                        // storeContext, with null and 1 as its last two arguments, and is cached
                        // under the namespace.
                        com.jksol.io.tracker.storage.EventDatabaseHelper helper = new com.jksol.io.tracker.storage.EventDatabaseHelper(storeContext.getApplicationContext(), fileName, null, 1);
                        holder[0] = helper;
                        helpers.put(namespace, helper);
                    }
                }
                eventStore.d_2 = helperHolder[0];
                // A writable database is opened and switched to write-ahead logging only when
                // eventStore.g() returns false; otherwise the existing c_2 is kept.
                if (!eventStore.g()) {
                    eventStore.c_2 = ((com.jksol.io.tracker.storage.EventDatabaseHelper) eventStore.d_2).getWritableDatabase();
                    ((SQLiteDatabase) eventStore.c_2).enableWriteAheadLogging();
                }
                // This reads c_2 on both paths, so it expects c_2 to hold a database whether or
                // not one was just opened.
                Logger2.debug("d", "DB Path: %s", ((SQLiteDatabase) eventStore.c_2).getPath());
                return null;
        }
    }
}
