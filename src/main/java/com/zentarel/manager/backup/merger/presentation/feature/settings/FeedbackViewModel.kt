/*
 * Keeps the list of image paths attached to feedback and publishes it to the UI. Picked media URIs
 * become file paths on the IO dispatcher and are merged without duplicates, or a single path is
 * toggled in or out. The list lives only in the replay cache of a one-slot shared flow. Each
 * update reads that cache, builds a new list and emits it under one mutex, so concurrent launches
 * can't overwrite each other's result.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * With one replay slot, the latest list is both the state and what a new collector gets first;
     * before the first emit the cache is empty and readers use an empty list.
     */
    private val _feedbackImagesFlow =
        MutableSharedFlow<List<String>>(1)
    val feedbackImagesFlow = _feedbackImagesFlow.asSharedFlow()

    private val feedbackImagesMutex = Mutex()

    fun addPickedImage(imageUris: List<Uri>) {
        viewModelScope.launch(ioDispatcher) {
            val imagePaths = async {
                mediaRepository.getFilePathFromMediaUri(*imageUris.toTypedArray())
            }.await()

            feedbackImagesMutex.withLock {
                // Example: saved [a] and picked paths [a, b] give [a, b], keeping first-seen
                // order.
                val savedFeedbackImages = _feedbackImagesFlow.replayCache.firstOrNull() ?: listOf()
                savedFeedbackImages.toMutableList().apply {
                    imagePaths.forEach { item ->
                        if (!contains(item)) {
                            add(item)
                        }
                    }
                    _feedbackImagesFlow.emit(this)
                }
            }
        }
    }

    fun toggleFeedbackImage(image: String) {
        viewModelScope.launch(ioDispatcher) {
            feedbackImagesMutex.withLock {
                val savedFeedbackImages = _feedbackImagesFlow.replayCache.firstOrNull() ?: listOf()
                if (savedFeedbackImages.contains(image)) {
                    _feedbackImagesFlow.emit(savedFeedbackImages.filter { it != image })
                } else {
                    _feedbackImagesFlow.emit(savedFeedbackImages.plus(image))
                }
            }
        }
    }
}
