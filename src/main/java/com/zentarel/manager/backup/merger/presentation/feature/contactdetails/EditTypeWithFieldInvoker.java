/*
 * Binds two static helpers of EditTypeWithFieldFragment to one fragment instance and exposes them
 * as a Kotlin Function0.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

// Runs one of the fragment's lambdas, chosen by kind.
public final class EditTypeWithFieldInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EditTypeWithFieldFragment fragment;
    public EditTypeWithFieldInvoker(EditTypeWithFieldFragment editTypeWithFieldFragment, int i) {
        this.kind = i;
        this.fragment = editTypeWithFieldFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the result of EditTypeWithFieldFragment$onCreateView$13.invoke$lambda$0,
        // and any other value returns that of onCreateView$lambda$2. Either result is passed back
        // as a plain Object.
        switch (this.kind) {
            case 0:
                return EditTypeWithFieldFragment$onCreateView$13.invoke$lambda$0(this.fragment);
            default:
                return EditTypeWithFieldFragment.onCreateView$lambda$2(this.fragment);
        }
    }
}
