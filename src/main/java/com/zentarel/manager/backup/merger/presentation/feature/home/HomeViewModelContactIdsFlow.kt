/*
 * Turns a Unit trigger into a backup of the newest replayed contact list: ContactData ids are
 * collected, LOADING is emitted, then the backup flow is forwarded.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class HomeViewModelContactIdsFlow(private val viewModel: HomeViewModel) {
    suspend fun transform(collector: FlowCollector<Any>, it: Unit) = collector.emitAll(
        viewModel.allContactBasedOnConditionFlow.replayCache.lastOrNull()?.filterIsInstance<ContactItem.ContactData>()
            ?.map { contactData -> contactData.contact.id }?.let { ids ->
                viewModel._operationStatusFlow.emit(OperationStatus.LOADING)
                // With an empty replay cache, nothing is emitted and the result is an empty flow.
                viewModel.contactBackupRepository.takeContactBackupFromContactIds(ids)
            } ?: emptyFlow()
    )
}
