/*
 * Wraps two static helpers of EditContactNameFragment as a no-argument Kotlin function bound to
 * one fragment instance.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

// Runs one of the fragment's lambdas, chosen by kind.
public final class EditContactNameFragmentInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EditContactNameFragment fragment;
    public EditContactNameFragmentInvoker(EditContactNameFragment editContactNameFragment, int i) {
        this.kind = i;
        this.fragment = editContactNameFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls EditContactNameFragment$onCreateView$4.invoke$lambda$0, and any other value
        // calls onCreateView$lambda$0. Both get the stored fragment.
        switch (this.kind) {
            case 0:
                return EditContactNameFragment$onCreateView$4.invoke$lambda$0(this.fragment);
            default:
                return EditContactNameFragment.onCreateView$lambda$0(this.fragment);
        }
    }
}
