package com.zentarel.manager.backup.merger.domain.repository;

import android.net.Uri;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MediaRepository {

    /**
     * Suspends, takes several media URIs at once, and yields their file paths as a list.
     */
    public Object getFilePathFromMediaUri(Uri[] mediaUri, Continuation<? super List< String >> continuation);
}
