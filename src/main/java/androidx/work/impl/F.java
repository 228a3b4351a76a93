/*
 * Subtype of H that stores a caller-supplied androidx.work.A value.
 */
package androidx.work.impl;

public final class F extends H {
    public final androidx.work.A a;

    public F(androidx.work.A configuration) {
        this.a = configuration;
    }
}
