/*
 * Groups four public fields of function types that callers read and assign directly; the
 * constructor sets none of them.
 */
package me.saket.cascade;

import androidx.work.impl.q;
import com.zentarel.manager.backup.merger.common.extensions.ContextInvoker;

public final class b {
    public kotlin.jvm.functions.a a;
    public kotlin.jvm.functions.b b;
    public kotlin.jvm.functions.b c;
    public kotlin.jvm.functions.b d;

    public b(final q onScroll, final ContextInvoker onSwipe, final ContextInvoker onRelease) {
        super();
    }
}
