package com.zentarel.manager.backup.merger.presentation.feature.contact_account

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactAccountsViewModel(
    contactAccountRepository: ContactAccountRepository,
) : ViewModel() {

    /**
     * replay = 1 lets a collector that subscribes after the map was emitted, such as a recreated
     * screen, still get the latest map.
     */
    private val _contactAccountFlow =
        MutableSharedFlow<Map<Account?, Int>>(
            replay = 1
        )

    val contactAccountFlow =
        _contactAccountFlow.asSharedFlow()

    /**
     * Holding the selection here keeps it across configuration changes, unlike the adapter's copy.
     */
    val selectedContactAccountList: MutableList<Account?> =
        mutableListOf()

    init {
        // Fetch all contact accounts with their contact counts from the repository and emit them to the flow.
        contactAccountRepository.getContactAccountWitchContactCountMap()
            .onEach { _contactAccountFlow.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Update the selected contact accounts based on the provided list.
     *
     * @param updatedList The list of selected contact accounts.
     */
    fun updateContactAccountData(updatedList: List<Account?>) {
        // The list is replaced in place, so any code holding this list object sees the new
        // selection.
        selectedContactAccountList.clear()
        selectedContactAccountList.addAll(updatedList)
    }
}
