/*
 * Handles the result of a camera permission request. When every permission is granted, it creates
 * a temporary JPEG, passes its FileProvider URI to the camera through the activity's launcher, and
 * saves the file path in the view model. Otherwise it shows a toast. The listener removes itself
 * after each result, so one registration handles one result.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.openSystemPermissionActivity
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.request.PermissionRequest
import java.io.File

class PickImageFromCameraPermissionListener(
    private val request: PermissionRequest,
    private val activity: ContactDetailsActivity
) :
    PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {

        if (result.allGranted()
        ) {
            // This branch runs when every permission is granted. It creates a temp JPEG and gives the camera
            // app a FileProvider URI to write into.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // createTempFile puts the file in the default temp directory and adds random
                // characters after the millisecond prefix, so two calls in the same millisecond
                // still get different names.
                val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg")
                if (file.exists() || file.mkdirs()) {
                    // The authority must match a FileProvider declared for this package, or this
                    // call throws and the catch below handles it.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        file
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    activity.cameraLauncher.launch(cameraIntent)
                    activity.viewModel.setLastTempCameraFilePath(
                        file.path
                    )
                } else activity.toast(
                    activity.getString(R.string.camera_image_not_found_warning)
                )
            } catch (e: Exception) {
                // Any failure in this block, whether creating the file, getting the URI or
                // launching, shows the camera-not-found message.
                activity.toast(activity.getString(R.string.camera_app_not_found))
            }

        } else {
            // The toast is shown either way. The settings screen opens only when a permission is
            // permanently denied.
            if (result.anyPermanentlyDenied()) activity.openSystemPermissionActivity()
            activity.toast(activity.getString(R.string.camera_permission_required_description))
        }
        request.removeListener(this)
    }

}
