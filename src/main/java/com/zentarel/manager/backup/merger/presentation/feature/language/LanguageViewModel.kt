package com.zentarel.manager.backup.merger.presentation.feature.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.model.Language
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the list of languages and tracking the selected language in the app.
 * It reads the selected language code from the repository and updates the list of
 * languages accordingly.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val languageRepository: LanguageRepository
) : ViewModel() {


    /** Flag indicating if the activity was launched from settings (default is false). */
    var isFromSetting: Boolean = savedStateHandle.get<Boolean>("is_from_setting") ?: false

    /** MutableSharedFlow to emit the list of languages. */
    private val _languageListFlow = MutableSharedFlow<List<Language>>(replay = 1)

    /** Shared flow exposing the language list. */
    val languageListFlow = _languageListFlow.asSharedFlow()

    /** List of available languages used to display to the user. */
    private var languageList = listOf(
        Language("English", "en"),
        Language("Spanish", "es"),
        Language("Hindi", "hi"),
        Language("French", "fr"),
        Language("Chinese", "zh"),
        Language("Arabic", "ar"),
        Language("Russian", "ru"),
        Language("Portuguese", "pt"),
        Language("Italian", "it"),
        Language("Bengali", "bn"),
        Language("German", "de"),
        Language("Japanese", "ja"),
        Language("Urdu", "ur"),
        Language("Persian", "fa"),
        Language("Malaysian", "ms"),
    )

    /** The currently selected language code, defaulting to the first language in the list. */
    var selectedLanguageCode: String = languageList.firstOrNull()?.languageCode ?: "en"

    /**
     * Initializes the ViewModel and updates the language list based on the selected language
     * code from the repository when the ViewModel is created.
     */
    init {
        // Until this runs, selectedLanguageCode is the first entry, "en", and the flow has nothing
        // to replay. The list appears only after the stored code is read.
        viewModelScope.launch {
            updateLanguageList(languageRepository.getSelectedLanguageCode())
        }
    }

    /**
     * Updates the language list by marking the selected language based on the provided language code,
     * and emits the updated list to the flow.
     *
     * @param languageCode The language code of the language to be selected.
     */
    fun updateLanguageList(languageCode: String) {
        // A code missing from the list is still stored as selected, but then no row is marked.
        selectedLanguageCode = languageCode
        // Flags are set in place on the shared Language objects, and the same list instance is
        // emitted every time.
        languageList.forEach { language ->
            language.isSelected = languageCode == language.languageCode
        }
        // Because of replay = 1, late collectors, such as a recreated activity, still receive the
        // latest list.
        viewModelScope.launch {
            _languageListFlow.emit(languageList)
        }
    }
}
