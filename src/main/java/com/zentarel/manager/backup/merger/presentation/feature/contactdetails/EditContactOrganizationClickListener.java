package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

// Forwards the click to the fragment handler chosen by kind.
public final class EditContactOrganizationClickListener implements View.OnClickListener {
    public final int kind;
    public final EditContactOrganizationFragment fragment;
    public EditContactOrganizationClickListener(EditContactOrganizationFragment editContactOrganizationFragment, int i) {
        this.kind = i;
        this.fragment = editContactOrganizationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onSaveClick. Any other value, not just 1, runs onCancelClick, so an unexpected kind
        // still handles the click.
        switch (this.kind) {
            case 0:
                this.fragment.onSaveClick(view);
                break;
            default:
                this.fragment.onCancelClick(view);
                break;
        }
    }
}
