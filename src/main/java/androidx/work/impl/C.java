/*
 * Runs one of two checks on a runner, chosen by the type given at construction. Type 0 inspects
 * the runner's record and returns TRUE when it is not ENQUEUED or, for a record that qualifies,
 * when its time a() is still ahead, and FALSE otherwise. Any other type moves an ENQUEUED record
 * to RUNNING, runs an id-bound statement in a transaction, calls q with -256 and returns TRUE, or
 * returns FALSE with nothing written when the record was not ENQUEUED.
 */
package androidx.work.impl;

import androidx.work.Q;

import java.util.concurrent.Callable;

public final class C implements Callable {
    public final int a;
    public final O b;

    public C(O runner, int type) {
        this.a = type;
        this.b = runner;
    }

    @Override
    public final Object call() {
        switch (a) {
            case 0:
                androidx.work.impl.model.r workSpec = b.a_4;
                if (workSpec.b_3 != Q.ENQUEUED) {
                    androidx.work.C.d().a(P.a_4, workSpec.c + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // State is known to be ENQUEUED here, so this returns FALSE when f() is false and
                // k_2 is 0 or less; a k_2 of 1 goes on to the time check.
                if (!workSpec.f() && (workSpec.b_3 != Q.ENQUEUED || workSpec.k_2 <= 0)) {
                    return Boolean.FALSE;
                }
                b.g.getClass();
                // E.g. a() of 1500 at wall time 1000 returns TRUE (delay), while at 1500 it
                // returns FALSE.
                if (System.currentTimeMillis() >= workSpec.a()) {
                    return Boolean.FALSE;
                } else {
                    String tag = P.a_4;
                    androidx.work.C.d().a(tag, "Delaying execution for " + workSpec.c + " because it is being executed before schedule.");
                    return Boolean.TRUE;
                }

            default:
                O workerWrapper = b;
                if (workerWrapper.j.i(workerWrapper.c) != Q.ENQUEUED) {
                    return Boolean.FALSE;
                }
                workerWrapper.j.p(Q.RUNNING, workerWrapper.c);
                androidx.room.E database = workerWrapper.j.a;
                database.assertNotSuspendingTransaction();
                androidx.room.M statementHolder = workerWrapper.j.j;
                androidx.sqlite.db.g statement = statementHolder.acquire();
                statement.c(1, workerWrapper.c);
                try {
                    database.beginTransaction();
                    try {
                        statement.M();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementHolder.release(statement);
                }
                workerWrapper.j.q(-256, workerWrapper.c);
                return Boolean.TRUE;
        }
    }
}
