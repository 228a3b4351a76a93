package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

/**
 * Contract for work back-ends. Slot-limited schedulers are only given eligible work, and the
 * others are only given unscheduled work.
 */
public interface Scheduler
{
    /**
     * Cancels the work with the identifier {@code id}.
     *
     * @param id The identifier of the work to cancel.
     */
    void cancel( String id );

    /**
     * Returns true if this {@link Scheduler} is subject to scheduling limits and false otherwise.
     *
     * @return {@code true} if subject to scheduling limits
     */
    boolean hasLimitedSchedulingSlots();

    /**
     * Schedules work for execution.
     *
     * @param workSpecs The {@link WorkSpec}s to schedule
     */
    void schedule( WorkSpec... workSpecs );
}
