package com.zentarel.manager.backup.merger.domain.model

/**
 * A backup file (.vcf) in the backup folder. [fileTime] is in milliseconds, [fileSize] in bytes.
 */
data class BackUp(
    val filePath: String,
    val fileName: String,
    val fileSize: Long,
    val fileTime: Long
)
