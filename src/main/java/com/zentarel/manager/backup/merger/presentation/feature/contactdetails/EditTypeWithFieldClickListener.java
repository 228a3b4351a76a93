/*
 * Routes a click from an EditTypeWithFieldFragment view to one of two static handlers, which get
 * both the fragment and the clicked view.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

// Forwards the click to the fragment handler chosen by kind.
public final class EditTypeWithFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final EditTypeWithFieldFragment fragment;
    public EditTypeWithFieldClickListener(EditTypeWithFieldFragment editTypeWithFieldFragment, int i) {
        this.kind = i;
        this.fragment = editTypeWithFieldFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onCreateView$lambda$0, and every other value, negatives included, runs
        // onCreateView$lambda$1, so no kind leaves a click unhandled.
        switch (this.kind) {
            case 0:
                EditTypeWithFieldFragment.onCreateView$lambda$0(this.fragment, view);
                break;
            default:
                EditTypeWithFieldFragment.onCreateView$lambda$1(this.fragment, view);
                break;
        }
    }
}
