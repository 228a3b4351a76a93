package com.zentarel.manager.backup.merger.presentation.feature.permission;

public final class PermissionResultSupplier implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PermissionActivity activity;

    public PermissionResultSupplier(PermissionActivity permissionActivity, int action) {
        this.action = action;
        this.activity = permissionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 gives the app tracking manager and 1 the preferences manager. Any other value creates
        // the binding, and each invoke builds a new one for the activity.
        switch (this.action) {
            case 0:
                return new com.example.onboardingsdk.utils.EventTracker(this.activity);

            case 1:
                return new com.example.onboardingsdk.locationSDK.PreferencesManager(this.activity);

            default:
                return com.zentarel.manager.backup.merger.databinding.ActivityPermissionBinding.inflate(this.activity.getLayoutInflater());
        }
    }
}
