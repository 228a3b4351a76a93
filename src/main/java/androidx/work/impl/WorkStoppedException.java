/*
 * Cancellation exception that carries an integer stop reason for code that catches it.
 */
package androidx.work.impl;

import java.util.concurrent.CancellationException;

public final class WorkStoppedException extends CancellationException {

    public final int reason;

    public WorkStoppedException(int reason) {
        this.reason = reason;
    }
}
