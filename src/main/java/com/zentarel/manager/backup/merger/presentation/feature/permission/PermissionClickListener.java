/*
 * Forwards a click to one of three static PermissionActivity handlers, chosen by the action code
 * fixed at construction, passing the stored activity and the clicked view.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int action) {
        this.action = action;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 pick the two expand handlers; every other code, negatives included, reaches
        // onLocationSwitchClick.
        switch (this.action) {
            case 0:
                PermissionActivity.onExpandPermissionClick(this.activity, view);

                break;
            case 1:
                PermissionActivity.onExpandLayoutClick(this.activity, view);

                break;
            default:
                PermissionActivity.onLocationSwitchClick(this.activity, view);
                break;
        }
    }
}
