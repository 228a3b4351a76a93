package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.openSystemPermissionActivity
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.fondesa.kpermissions.f
import com.fondesa.kpermissions.request.a
import com.fondesa.kpermissions.request.b
import com.fondesa.kpermissions.request.runtime.c
import java.io.File

class PickImageFromCameraPermissionListener(
    private val request: b,
    private val activity: ContactDetailsActivity
) :
    a {
    override fun onPermissionsResult(result: List<f>) {

        if (com.bumptech.glide.c.e(result)
        ) {
            // This branch runs when c.e(result) holds. It creates a temp JPEG and gives the camera
            // app a FileProvider URI to write into.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg")
                if (file.exists() || file.mkdirs()) {
                    // The authority must match a provider declared as packageName + ".provider".
                    // Otherwise getUriForFile throws, and that lands in the catch below.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        file
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    activity.cameraLauncher.launch(cameraIntent)
                    // The path is stored so the later result and crop steps can find the captured
                    // file.
                    activity.viewModel.setLastTempCameraFilePath(
                        file.path
                    )
                } else toast(
                    activity,
                    activity.getString(R.string.camera_image_not_found_warning)
                )
            } catch (e: Exception) {
                // Any exception in this block ends here, including a launch with no camera
                // activity available.
                toast(activity, activity.getString(R.string.camera_app_not_found))
            }

        } else {
            // The toast is shown either way. The settings screen opens only when c.f(result)
            // holds.
            if (com.bumptech.glide.c.f(result)) activity.openSystemPermissionActivity()
            toast(activity, activity.getString(R.string.camera_permission_required_description))
        }
        (request as c).a(this)
    }

}
