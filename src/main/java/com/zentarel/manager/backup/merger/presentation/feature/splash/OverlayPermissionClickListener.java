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
        // Only index 0 is the allow button. Every other value, including negatives, is the
        // preview; both ask for the overlay permission.
        switch (this.index) {
            case 0:
                this.activity.askOverlayPermissionIfRequired();
                return;

            default:
                this.activity.askOverlayPermissionIfRequired();
                return;
        }
    }
}
