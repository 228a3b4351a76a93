/*
 * Adapts BackUpFilesKt.isVcfFile into a java.io.FileFilter, so File.listFiles can select files
 * with it.
 */
package com.zentarel.manager.backup.merger.data.repository;

import java.io.File;
import java.io.FileFilter;

public final class BackupFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return BackUpFilesKt.isVcfFile(file);
    }
}
