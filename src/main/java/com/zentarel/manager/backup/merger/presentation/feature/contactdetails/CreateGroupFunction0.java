/*
 * Wraps two CreateGroupFragment actions as a no-argument Kotlin function. Case 0 focuses the
 * group-name field and returns Unit, because Function0 must return an object. Any other case
 * returns the binding produced by createBinding.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/** Lambda bridge for CreateGroupFragment. */
public final class CreateGroupFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final CreateGroupFragment fragment;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: fragment.focusGroupName(); return kotlin.Unit.INSTANCE;
            default: return fragment.createBinding();
        }
    }

    public CreateGroupFunction0(CreateGroupFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
