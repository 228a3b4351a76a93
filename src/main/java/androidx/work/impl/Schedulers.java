/*
 * Hands eligible work from the database to a list of Scheduler back ends. scheduleWork works
 * inside one database transaction: it reads all eligible specs and up to maxSchedulerLimit further
 * eligible specs, stamps each one with the current time through updateLastScheduled, and reads the
 * unscheduled specs. After the commit, the combined eligible list goes to the schedulers with
 * limited slots, and the unscheduled list goes to the others. A null or empty scheduler list makes
 * the whole call do nothing.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers
{
    /**
     * Logging tag, built once with the library prefix in the static initializer.
     */
    public static final String TAG;

    static {
        TAG = androidx.work.Logger.tagWithPrefix( "Schedulers" );
    }

    /**
     * Writes a single timestamp to every spec in the list, so all specs stamped in one call share
     * the same value; an empty list writes nothing.
     */
    public static void updateLastScheduled(
        final WorkSpecDao workSpecDao,
        final androidx.work.Clock clock,
        final ArrayList workSpecs )
    {
        if( workSpecs.size() > 0 )
        {
            // This only forces a NullPointerException for a null clock; the time comes from
            // System.currentTimeMillis, not from the clock.
            clock.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            final Iterator iter = workSpecs.iterator();
            while( iter.hasNext() )
            {
                final WorkSpec workSpec = (WorkSpec) iter.next();
                workSpecDao.updateLastScheduledTime( currentTimeMillis, workSpec.id );
            }
        }
    }

    public static void scheduleWork(
        final androidx.work.Configuration configuration,
        final WorkDatabase workDatabase,
        final List schedulers )
    {
        // Returns before the database is touched, so no timestamps are written when there is
        // nowhere to schedule work.
        if( schedulers == null || schedulers.size() == 0 )
        {
            return;
        }

        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // The reads and timestamp writes share one transaction. If any of them throws,
        // endTransaction in the finally rolls them back, the exception propagates, and no
        // scheduler is called.
        workDatabase.beginTransaction();
        final ArrayList allEligibleWorkSpecs;
        final List scheduledWork;
        try
        {
            final ArrayList elapsedRealtimeEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();
            Schedulers.updateLastScheduled( workSpecDao, configuration.clock, elapsedRealtimeEligibleWorkSpecs );
            final ArrayList currentTimeMillisEligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs( configuration.maxSchedulerLimit );
            Schedulers.updateLastScheduled( workSpecDao, configuration.clock, currentTimeMillisEligibleWorkSpecs );

            // The limited list gets the all-eligible specs appended after its own, so with 2
            // limited specs and 3 eligible specs the array handed out below has 5 entries, limited
            // ones first.
            currentTimeMillisEligibleWorkSpecs.addAll( elapsedRealtimeEligibleWorkSpecs );
            allEligibleWorkSpecs = currentTimeMillisEligibleWorkSpecs;

            scheduledWork = workSpecDao.getUnscheduledWorkSpecs();

            workDatabase.setTransactionSuccessful();
        }
        finally
        {
            workDatabase.endTransaction();
        }

        // Enqueue everything that is schedulable
        if( allEligibleWorkSpecs.size() > 0 )
        {
            final WorkSpec[] eligibleWorkSpecsArray =
                    (WorkSpec[]) allEligibleWorkSpecs.toArray( new WorkSpec[allEligibleWorkSpecs.size()] );
            // Delegate to the underlying schedulers.
            for( final Scheduler scheduler : (List<Scheduler>) schedulers )
            {
                // Only schedulers that report limited scheduling slots receive the eligible array.
                if( scheduler.hasLimitedSchedulingSlots() )
                {
                    scheduler.schedule( eligibleWorkSpecsArray );
                }
            }
        }
        // Hand the remaining work specs to the schedulers without slot limits.
        if( scheduledWork.size() > 0 )
        {
            final WorkSpec[] scheduledWorkArray = (WorkSpec[]) scheduledWork.toArray( new WorkSpec[scheduledWork.size()] );
            // Delegate to the underlying schedulers.
            for( final Scheduler scheduler : (List<Scheduler>) schedulers )
            {
                // Schedulers without slot limits get the unscheduled list instead of the eligible
                // one.
                if( !scheduler.hasLimitedSchedulingSlots() )
                {
                    scheduler.schedule( scheduledWorkArray );
                }
            }
        }
    }
}
