package com.zentarel.manager.backup.merger.common.extensions;

import android.view.View;

public final class ViewInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ViewInvoker(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 needs a View argument and returns the callback's result. Other kinds run the
        // callback and return the argument unchanged.
        switch (this.kind) {
            case 0:
                return this.callback.invoke((View) obj);
            default:
                this.callback.invoke(obj);
                return obj;
        }
    }
}
