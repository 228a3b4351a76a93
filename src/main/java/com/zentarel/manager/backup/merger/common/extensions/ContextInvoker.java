/*
 * Function of one argument that returns a cascade menu styler built from the stored context: kind
 * 0 gives the item styler, any other kind the submenu styler.
 */
package com.zentarel.manager.backup.merger.common.extensions;

import android.content.Context;

public final class ContextInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public ContextInvoker(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument only goes to android.telephony.a.v; the returned styler does not
                // depend on it.
                android.telephony.a.v(obj);
                return ContextKt.getCascadeMenuStylerForItem(this.context);
            default:
                android.telephony.a.v(obj);
                return ContextKt.getCascadeMenuStylerForSubmenu(this.context);
        }
    }
}
