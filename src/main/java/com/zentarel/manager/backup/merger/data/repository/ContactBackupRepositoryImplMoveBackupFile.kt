/*
 * Renames a backup's file on disk by swapping its file name inside the stored path, and reports
 * success as a Boolean.
 */
package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.domain.model.BackUp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils

// Renames the backup file on disk; a name without an extension gets ".vcf" appended.
private suspend fun CoroutineScope.renameContactBackupFile(
    backup: BackUp,
    newFileName: String,
): Boolean {
    return try {
        val extension = FilenameUtils.getExtension(newFileName)
        // For example, "home" becomes "home.vcf", while "home.txt" is kept as is.
        val newFilePath = backup.filePath.replace(
            backup.fileName,
            if (!extension.isNullOrBlank()) newFileName else newFileName + ".vcf",
            false
        )
        val oldFile = File(backup.filePath)
        val newFile = File(newFilePath)
        // A missing source file is skipped, yet still counts as success.
        if (oldFile.exists()) {
            FileUtils.moveFile(oldFile, newFile)
        }
        true
    } catch (e: Exception) {
        // Any exception from the move yields false.
        false
    }
}
