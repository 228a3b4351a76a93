package com.zentarel.manager.backup.merger.common.extensions

import java.io.File

/**
 * If a file already exists with the given name, then modify the name and append it with a number.
 */
fun getUniqueFileNameIfRequired(destinationDirPath: String, fileName: String): String {
    val dest = File(destinationDirPath)
    // The directory part of fileName is dropped. A name without a dot gets no "." appended,
    // since it has no extension.
    var alteredFileName: String = File(fileName).name.substringBeforeLast(".")
    val extension: String = File(fileName).extension
    val dot: String = if (File(fileName).name.contains('.')) "." else ""
    alteredFileName += "$dot$extension"
    var i = 1
    while (File(dest, alteredFileName).exists()) {
        // Each attempt rebuilds from the base name, e.g. "a.txt" exists → "a(1).txt" → "a(2).txt".
        alteredFileName = "${File(fileName).name.substringBeforeLast(".")}($i)$dot$extension"
        i++
    }
    return alteredFileName
}
