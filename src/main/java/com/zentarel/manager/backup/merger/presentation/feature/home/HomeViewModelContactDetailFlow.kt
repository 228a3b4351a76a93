package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelContactDetailFlow(private val viewModel: HomeViewModel) {
    suspend fun transform(collector: FlowCollector<Any?>, contactId: Long) {
        val contacts = viewModel.contactRepository.getRawContactsFromContactId(contactId)
        // Title is the first raw contact's non-blank displayNamePrimary, else null.
        val title = contacts.firstOrNull { it.displayNamePrimary.isNullOrBlank().not() }?.displayNamePrimary
        val contactDetails = mutableListOf<ContactDetailItem>()
        // Each raw contact's phones are appended in order.
        contacts.forEach { contactDetails.addAll(it.phones.map { ContactDetailItem.ContactDetail(it) }) }
        collector.emit(title to contactDetails)
    }
}
