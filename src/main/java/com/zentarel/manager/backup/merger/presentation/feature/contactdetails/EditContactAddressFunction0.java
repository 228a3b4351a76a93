/*
 * Exposes two EditContactAddressFragment actions as a no-argument Kotlin function. Case 0 returns
 * focusField's result for the fragment, and any other value returns inflateBinding's result. Both
 * go through static helpers that take the fragment as their argument.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/** Lambda bridge for EditContactAddressFragment. */
public final class EditContactAddressFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final EditContactAddressFragment fragment;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return EditContactAddressFragment$onCreateView$8.focusField(fragment);
            default: return EditContactAddressFragment.inflateBinding(fragment);
        }
    }

    public EditContactAddressFunction0(EditContactAddressFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
