/*
 * Routes clicks to five SplashActivity actions, chosen by the index fixed at construction. Indexes
 * 0 to 3 call the phone-call, contact, overlay and notification permission handlers, and any other
 * value, such as 4 or -1, calls onContinueClick.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each view gets its own listener carrying its action code.
     */
    public final int index;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SplashActivity.onPhoneCallPermissionClick(this.activity);
                return;
            case 1:
                SplashActivity.onContactPermissionClick(this.activity);
                return;
            case 2:
                SplashActivity.onOverlayPermissionClick(this.activity);
                return;
            case 3:
                SplashActivity.onNotificationPermissionClick(this.activity);
                return;
            default:
                SplashActivity.onContinueClick(this.activity);
                return;
        }
    }
}
