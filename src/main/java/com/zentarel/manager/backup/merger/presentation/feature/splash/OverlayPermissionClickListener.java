package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.view.View;

/**
 * One listener class serves two buttons, chosen by index.
 */
public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final int index;
    public final OverlayPermissionActivity activity;

    public OverlayPermissionClickListener(OverlayPermissionActivity overlayPermissionActivity, int index) {
        this.index = index;
        this.activity = overlayPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 triggers onAllowClicked. Every other value, including negatives, goes to
        // onPreviewClicked.
        switch (this.index) {
            case 0:
                OverlayPermissionActivity.onAllowClicked(this.activity, view);
                return;

            default:
                OverlayPermissionActivity.onPreviewClicked(this.activity, view);
                return;
        }
    }
}
