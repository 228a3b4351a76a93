package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

// Forwards the click to the fragment handler chosen by kind.
public final class EditContactProfileImageClickListener implements View.OnClickListener {
    public final int kind;
    public final EditContactProfileImageFragment fragment;
    public EditContactProfileImageClickListener(EditContactProfileImageFragment editContactProfileImageFragment, int i) {
        this.kind = i;
        this.fragment = editContactProfileImageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 run lambda$0 and lambda$1. Every other value, including negatives, runs
        // lambda$2.
        switch (this.kind) {
            case 0:
                EditContactProfileImageFragment.onCreateView$lambda$0(this.fragment, view);
                break;
            case 1:
                EditContactProfileImageFragment.onCreateView$lambda$1(this.fragment, view);
                break;
            default:
                EditContactProfileImageFragment.onCreateView$lambda$2(this.fragment, view);
                break;
        }
    }
}
