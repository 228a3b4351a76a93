/*
 * Lists the .vcf files in a folder named after the app's name inside the public Downloads
 * directory and emits them to the flow collector as one list of BackUp entries, newest first. Each
 * file becomes a BackUp with its path, name, size and a timestamp. On API 26 and later the
 * timestamp is the file's creation time, falling back to its last-modified time if reading that
 * fails or on older versions.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.os.Build
import android.os.Environment
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.domain.model.BackUp
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileFilter
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes

internal suspend fun FlowCollector<List<BackUp>>.emitBackUps(
    repo: ContactBackupRepositoryImpl
) {
    val directory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        repo.context.getString(R.string.app_name)
    )
    var backUpsChange = emptyList<BackUp>()
    // listFiles returns null when the folder is missing or can't be read. In that case an empty
    // list is still emitted, so collectors always receive exactly one value.
    val files = directory.listFiles(VcfFileFilter())
    if (files != null) {
        backUpsChange = files.asSequence().map(BackUpMapper())
            .sortedByDescending { it.fileTime }.toList()
    }
    emit(backUpsChange)
}

private class BackUpMapper : (File) -> BackUp {
    override fun invoke(file: File): BackUp {
        return file.toBackUp()
    }
}

private class VcfFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.isVcfFile()
    }
}

/**
 * The comparison is exact and case-sensitive, so a file named "contacts.VCF" is not treated as a
 * backup.
 */
fun File.isVcfFile() = extension == "vcf"

internal fun File.toBackUp(): BackUp {
    // java.nio.file is only available from API 26 (O). Any exception while reading the attributes
    // falls back to lastModified, which returns 0 for a file that no longer exists.
    val fileTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            (Files.readAttributes(
                Paths.get(path),
                BasicFileAttributes::class.java
            )
                .creationTime()
                .toMillis())
        } catch (e: Exception) {
            this.lastModified()
        }
    } else {
        this.lastModified()
    }
    return BackUp(
        filePath = path,
        fileName = name,
        fileSize = length(),
        fileTime = fileTime
    )
}
