/*
 * Routes a contact-permission result back into the home activity, then unregisters itself so each
 * listener instance handles a single result.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.common.extensions.openSystemPermissionActivity
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.request.PermissionRequest

/**
 * Listener for permission result
 */
class ContactPermissionListener (
    private val request: PermissionRequest,
    private val activity: HomeActivity
): PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        // Permission is read from the manager, not the result list, so a granted state wins even
        // when some result is permanently denied.
        if (activity.permissionManager.hasContactPermission()){
            activity.afterContactPermissionGranted()
        } else if (result.anyPermanentlyDenied()){
            // Once a request is permanently denied, the user is sent to the system settings screen
            // instead of being asked again.
            activity.openSystemPermissionActivity(activity.systemSettingPermissionLauncher)
        } else {
            activity.checkAndAskContactPermission()
        }
        request.removeListener(this)
    }
}
