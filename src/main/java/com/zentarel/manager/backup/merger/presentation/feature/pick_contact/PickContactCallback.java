package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;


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
                // The argument must be a List for action 0; the wrong type throws ClassCastException.
                this.activity.onSelectedContactsChanged((List) obj); return kotlin.Unit.INSTANCE;
            default:
                this.activity.onBackPressedCallback(); return kotlin.Unit.INSTANCE;
        }
    }
}
