/*
 * Turns each execution callback into background work: onExecuted does nothing on the calling
 * thread except queue a kind-0 TaskRunnable on the stored executor. That task cancels the finished
 * work's id on every stored scheduler and then calls Schedulers.scheduleWork with the stored
 * configuration and database. All four fields are fixed at construction and shared by every
 * callback.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Dispatches cancel events to {@link Scheduler}s and tries to schedule new work.
 */
public final class WorkSchedulingDispatcher implements ExecutionListener
{

    public final Executor executor;

    public final List schedulers;

    public final androidx.work.Configuration configuration;

    public final WorkDatabase workDatabase;

    public WorkSchedulingDispatcher( final Executor executor, final List schedulers,
                                     final androidx.work.Configuration configuration,
                                     final WorkDatabase workDatabase )
    {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(
        final WorkGenerationalId id, final boolean needsReschedule )
    {
        final androidx.work.Configuration localConfiguration = configuration;
        final WorkDatabase localDb = workDatabase;
        final List localSchedulers = schedulers;
        // The argument order matches what kind 0 in TaskRunnable casts: schedulers, work id,
        // configuration, then database.
        final TaskRunnable taskRunnable = new TaskRunnable( localSchedulers, id, localConfiguration, localDb, 0 );
        executor.execute( taskRunnable );
    }
}
