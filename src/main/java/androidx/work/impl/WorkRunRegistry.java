/*
 * Lookup, stop and removal of running work, keyed by generational id or by work spec id.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public interface WorkRunRegistry {

    boolean isRunning(WorkGenerationalId id);

    List remove( String workSpecId );

    WorkRun getRunningWork(WorkGenerationalId id);

    WorkRun stopWork(WorkGenerationalId id);
}
