package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import androidx.activity.w;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class serves two activity callbacks, and actionId picks which one runs.
 */
public final class PickContactCallback implements Function1 {
    // 0: selected contacts changed, anything else: back pressed
    public final int actionId;
    public final PickContactActivity activity;

    public PickContactCallback(PickContactActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The argument must be a List for action 0 and a w for any other action; the wrong
                // type throws ClassCastException.
                return PickContactActivity.onSelectedContactsChanged(this.activity, (List) obj);
            default:
                return PickContactActivity.onBackPressedCallback(this.activity, (w) obj);
        }
    }
}
