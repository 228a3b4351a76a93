/*
 * Subtype of H holding a freshly built androidx.work.x configuration.
 */
package androidx.work.impl;

public final class E extends H {
    public final androidx.work.A a;

    public E() {
        androidx.work.x configuration = new androidx.work.x();
        this.a = configuration;
    }
}
