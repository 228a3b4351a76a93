/*
 * Adapts two CommonFieldActivity callbacks to a one-argument Kotlin function. Case 0 casts the
 * argument to a List and returns onMergeRequested's result. Any other case casts it to the
 * imported androidx.activity type and returns onBackPressedCallback's result.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import androidx.activity.w;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lambda bridge for CommonFieldActivity. */
public final class CommonFieldFunction1 implements Function1 {
    public final int caseIndex;
    public final CommonFieldActivity activity;

    @Override
    public final Object invoke(Object p) {
        switch (caseIndex) {
            case 0:
                return CommonFieldActivity.onMergeRequested(activity, (List) p);
            default:
                return CommonFieldActivity.onBackPressedCallback(activity, (w) p);
        }
    }

    /**
     * Takes the activity first and the case number second, which is the reverse of the dispatchers
     * here that take the case first.
     */
    public CommonFieldFunction1(CommonFieldActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
