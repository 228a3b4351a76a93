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
        // Kinds 0 and 1 run onCameraClick and onGalleryClick. Every other value, including negatives, runs
        // onRemoveClick.
        switch (this.kind) {
            case 0:
                this.fragment.onCameraClick(view);
                break;
            case 1:
                this.fragment.onGalleryClick(view);
                break;
            default:
                this.fragment.onRemoveClick(view);
                break;
        }
    }
}
