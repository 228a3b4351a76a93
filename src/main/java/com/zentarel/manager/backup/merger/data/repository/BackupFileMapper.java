/*
 * Exposes BackUpFilesKt.toBackUp as a raw Kotlin Function1; invoke casts its untyped argument to
 * File, so any other type throws ClassCastException.
 */
package com.zentarel.manager.backup.merger.data.repository;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class BackupFileMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BackUpFilesKt.toBackUp((File) obj);
    }
}
