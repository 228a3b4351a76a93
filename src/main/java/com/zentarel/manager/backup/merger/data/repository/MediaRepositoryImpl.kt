/*
 * Copies the content behind each media URI into a new file in the app cache and returns the paths
 * of those copies. Each URI is handled on its own, so one failure does not stop the rest.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.content.Context
import android.net.Uri
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository
import java.io.File
import java.io.FileOutputStream

class MediaRepositoryImpl(private val context: Context) : MediaRepository {
    override suspend fun getFilePathFromMediaUri(vararg uris: Uri): List<String> {
        return try {
            // Output order follows input order, but URIs that throw or yield a null stream are
            // dropped, so indexes may not line up with the input.
            uris.map { mediaUri ->
                runCatching {
                    context.contentResolver.openInputStream(mediaUri)?.use { inputStream ->
                        val destinationFile =
                            File.createTempFile("shared_${System.currentTimeMillis()}_", ".jpg", context.cacheDir)
                        FileOutputStream(destinationFile).use { outputStream ->
                            inputStream.copyTo(outputStream, bufferSize = 8 * 1024)
                        }

                        destinationFile.path
                    }
                }.onFailure { it.printStackTrace() }.getOrNull()
            }.filterNotNull()
        } catch (e: Exception) {
            // Reached only by a failure outside the per-URI runCatching, and then no paths are
            // returned.
            e.printStackTrace()
            emptyList()
        }
    }
}
