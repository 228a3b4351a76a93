/*
 * Subtype of H holding an int that defaults to -256.
 */
package androidx.work.impl;

public final class G extends H {
    public final int a;

    public G(int priority) {
        this.a = priority;
    }

    public G() {
        this(-256);
    }
}
