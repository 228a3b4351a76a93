package com.zentarel.manager.backup.merger.common.extensions

import java.io.File

/**
 * If a file already exists with the given name, then modify the name and append it with a number.
 */
fun getUniqueFileNameIfRequired(destinationDirPath: String, fileName: String): String {
    val dest = File(destinationDirPath)
    // The directory part of fileName is dropped. A name without a dot ends up with a trailing ".",
    // since its extension is empty.
    var alteredFileName: String = File(fileName).name.substringBeforeLast(".")
    val extension: String = File(fileName).extension
    alteredFileName += ".$extension"
    var i = 1
    while (File(dest, alteredFileName).exists()) {
        // Each attempt rebuilds from the base name, e.g. "a.txt" exists → "a(1).txt" → "a(2).txt".
        alteredFileName = "${File(fileName).name.substringBeforeLast(".")}($i).$extension"
        i++
    }
    return alteredFileName
}
