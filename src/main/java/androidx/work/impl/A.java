/*
 * Merges a replacement work record into the previous one and stores the result together with its
 * tags. The constructor keeps the database, both records, the scheduler list, the id, the tag set
 * and a flag. run copies state, attempt count, enqueue time, stop reason and override fields from
 * the new record onto a copy of the previous one, with the generation raised by one. The merged
 * record goes through a static helper along with the schedulers and is written in one transaction.
 * A statement bound to the id then runs in a second transaction before the tags are written, and
 * the flag decides whether two final id-keyed calls run.
 */
package androidx.work.impl;

import androidx.work.Q;

import java.util.List;
import java.util.Set;

public final class A implements Runnable {
    public final boolean g;
    public final List d;
    public final Set f;
    public final WorkDatabase a;
    public final androidx.work.impl.model.r b_3;
    public final androidx.work.impl.model.r c;
    public final String e;

    public A(WorkDatabase workDatabase, androidx.work.impl.model.r workSpec, androidx.work.impl.model.r previousWorkSpec, List schedulers, String workSpecId, Set tags, boolean rescheduled) {
        this.a = workDatabase;
        this.b_3 = workSpec;
        this.c = previousWorkSpec;
        this.d = schedulers;
        this.e = workSpecId;
        this.f = tags;
        this.g = rescheduled;
    }

    @Override
    public final void run() {
        A workSpecUpdateRunnable = this;
        String str = workSpecUpdateRunnable.e;
        androidx.work.impl.model.v workSpecDao = workSpecUpdateRunnable.a.i();
        androidx.work.impl.model.x tagDao = workSpecUpdateRunnable.a.j();
        androidx.work.impl.model.r newWorkSpec = workSpecUpdateRunnable.b_3;
        Q newState = newWorkSpec.b_3;
        int runAttemptCount = newWorkSpec.k_2;
        long lastEnqueueTime = newWorkSpec.n;
        // One past the new record's generation, e.g. 4 becomes 5.
        int generation = newWorkSpec.t + 1;
        long nextScheduleTimeOverride = newWorkSpec.u;
        int nextScheduleTimeOverrideGeneration = newWorkSpec.v;
        int stopReason = newWorkSpec.s;
        androidx.work.impl.model.r updatedWorkSpec = androidx.work.impl.model.r.b(workSpecUpdateRunnable.c, null, newState, null, null, runAttemptCount, lastEnqueueTime, stopReason, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, 12835837);
        // Carry over a pending schedule override
        if (workSpecUpdateRunnable.c.v == 1) {
            // Happens only when the previous override generation is exactly 1: its override time
            // wins, and the copied generation, taken from the new record, goes up by one, e.g. 0
            // to 1.
            updatedWorkSpec.u = workSpecUpdateRunnable.c.u;
            updatedWorkSpec.v++;
        }
        androidx.work.impl.model.r finalWorkSpec = org.chromium.support_lib_boundary.util.b.U(workSpecUpdateRunnable.d, updatedWorkSpec);

        androidx.room.E workDatabase = workSpecDao.a;
        // If setTransactionSuccessful is not reached, endTransaction in finally rolls the update
        // back.
        workDatabase.assertNotSuspendingTransaction();
        workDatabase.beginTransaction();
        try {
            workSpecDao.c.handle(finalWorkSpec);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        androidx.room.E tagDatabase = (androidx.room.E) tagDao.b_3;
        tagDatabase.assertNotSuspendingTransaction();
        androidx.room.M statement = (androidx.work.impl.model.i) tagDao.d_2;
        androidx.sqlite.db.g compiledStatement = statement.acquire();
        compiledStatement.c(1, str);
        try {
            tagDatabase.beginTransaction();
            try {
                compiledStatement.M();
                tagDatabase.setTransactionSuccessful();
            } finally {
                tagDatabase.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the acquired statement is handed back even if
            // execution or the transaction throws.
            statement.release(compiledStatement);
        }
        tagDao.C(str, workSpecUpdateRunnable.f);
        if (!workSpecUpdateRunnable.g) {
            workSpecDao.l(-1L, str);
            workSpecUpdateRunnable.a.h().k(str);
        }
    }
}
