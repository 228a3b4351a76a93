package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared dismiss listener of the attention dialogs of both activities.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public ActivityClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 is OverlayPermissionActivity's dialog and any other value SplashActivity's; each
        // is dismissed.
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
