/*
 * Resolves a camera image URI to a file path, saves that path in the view model, then starts
 * cropping, or shows an error if the path is blank.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.net.Uri
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.toast

suspend fun ContactDetailsActivity.handleCameraImage(imageUri: Uri) {
    val filePath = viewModel.getFilePathFromUri(imageUri)
    viewModel.setLastTempCameraFilePath(filePath)
    if (!filePath.isNullOrBlank()) startCrop() else toast(
        getString(R.string.common_error_message)
    )
}
