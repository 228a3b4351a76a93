/*
 * Adapts four unrelated three-argument callbacks to one Kotlin Function3 class, chosen by the
 * stored case number, with the stored target cast to whatever each case needs.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.l;

/** Lambda bridge for three-argument callbacks. */
public final class Function3Dispatcher implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                // Unboxing the Long, Long and Integer arguments throws NullPointerException if any
                // of them is null.
                long firstValue = (Long)p1;
                long secondValue = (Long)p2;
                int intValue = (Integer)p3;
                return CommonFieldActivity.onContactClicked(
                        (CommonFieldActivity) this.target,
                        firstValue,
                        secondValue,
                        intValue
                );
            }
            case 1: {
                // Only the first argument is used. The target must be a Function1, and this case
                // returns Unit whatever that function returns.
                Throwable cause = (Throwable)p1;
                ((Function1) target).invoke(cause);
                return Unit.INSTANCE;
            }
            case 2: {
                // The object built here receives the third argument first, then the target, then
                // the first argument. The second argument is not used.
                kotlinx.coroutines.selects.f selectInstance = (kotlinx.coroutines.selects.f) p1;
                return new kotlinx.coroutines.channels.c(p3, (l) target, selectInstance);
            }
            // Any case number other than 0 to 2 lands here, ignores all three arguments and
            // returns Unit after the call.
            default: {
                ((kotlinx.coroutines.sync.g) target).b();
                return Unit.INSTANCE;
            }
        }
    }

    public Function3Dispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
