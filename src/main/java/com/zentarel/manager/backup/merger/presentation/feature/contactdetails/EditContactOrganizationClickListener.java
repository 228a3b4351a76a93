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
        // Kind 0 runs lambda$0. Any other value, not just 1, runs lambda$1, so an unexpected kind
        // still handles the click.
        switch (this.kind) {
            case 0:
                EditContactOrganizationFragment.onCreateView$lambda$0(this.fragment, view);
                break;
            default:
                EditContactOrganizationFragment.onCreateView$lambda$1(this.fragment, view);
                break;
        }
    }
}
