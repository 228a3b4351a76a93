/*
 * Adapts two QuickDialSettingActivity handlers to a single Kotlin Function1, chosen by the kind
 * fixed at construction. Whatever the chosen handler returns is passed back unchanged.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import com.zentarel.manager.backup.merger.domain.model.QuickDial;

import kotlin.jvm.functions.Function1;

public final class QuickDialSettingCallback implements Function1 {
    // 0 handles a clicked quick dial, any other value a removal by index
    public final int kind;
    public final QuickDialSettingActivity activity;

    public QuickDialSettingCallback(QuickDialSettingActivity quickDialSettingActivity, int i) {
        this.kind = i;
        this.activity = quickDialSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuickDialSettingActivity.onQuickDialClicked(this.activity, (QuickDial) obj);
            default:
                // The argument is cast to Integer and unboxed, so a null or non-Integer argument
                // throws here.
                return QuickDialSettingActivity.onRemoveQuickDialRequested(this.activity, ((Integer) obj).intValue());
        }
    }
}
