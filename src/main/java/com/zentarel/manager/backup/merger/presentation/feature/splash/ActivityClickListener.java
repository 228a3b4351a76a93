package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Shared dismiss listener used by both activities.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final l activity;

    public ActivityClickListener(l activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 routes through OverlayPermissionActivity.dismissDialog, and any other value
        // routes through SplashActivity.dismissAttentionDialog, with the same activity passed to
        // each.
        switch (this.index) {
            case 0:
                OverlayPermissionActivity.dismissDialog(this.activity, view);
                return;
            default:
                SplashActivity.dismissAttentionDialog(this.activity, view);
                return;
        }
    }
}
