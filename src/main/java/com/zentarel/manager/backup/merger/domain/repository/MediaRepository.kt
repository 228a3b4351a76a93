package com.zentarel.manager.backup.merger.domain.repository

import android.net.Uri

interface MediaRepository {

    /**
     * Suspends, takes several media URIs at once, and yields their file paths as a list.
     */
    suspend fun getFilePathFromMediaUri(vararg uris: Uri): List<String>
}
