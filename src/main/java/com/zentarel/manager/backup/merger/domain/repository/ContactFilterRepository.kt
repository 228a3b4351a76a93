package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingField
import com.zentarel.manager.backup.merger.domain.model.RawContactItem
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing and accessing contact data.
 *
 * This repository provides a way to filter contacts based on specific criteria,
 * such as shared fields or missing information. The lists hold a header per group followed by
 * the raw contacts of the group.
 */
interface ContactFilterRepository {

    /**
     * Retrieves a flow of contacts grouped by a common field, useful for identifying potential duplicates.
     *
     * @param commonField The [CommonField] to group contacts by (e.g., phone number, email).
     * @return A flow that emits the matching contacts.
     */
    fun getCommonTypeContact(commonField: CommonField): Flow<List<RawContactItem>>

    /**
     * Retrieves a flow of contacts that are missing a specific field.
     *
     * @param missingField The [ContactMissingDataType] to check for (e.g., a missing phone number).
     * @return A flow that emits the matching contacts.
     */
    fun getMissingTypeContact(missingField: ContactMissingDataType): Flow<List<RawContactItem>>

    /**
     * Retrieves a flow of contacts that share the same name.
     *
     * @return A flow that emits the grouped contacts.
     */
    suspend fun getSameNameContacts(): Flow<List<RawContactItem>>

    /**
     * Suspends, then yields a map from each CommonField to the number of contacts that share it.
     */
    suspend fun getCommonFieldContactCount(): Map<CommonField, Int>

    /**
     * Same as getCommonFieldContactCount, but keyed by ContactMissingDataType.
     */
    suspend fun getMissingFieldContactCount(): Map<ContactMissingDataType, Int>

    /**
     * Merges the raw contacts whose ids are listed into one contact. It completes with Unit, so
     * the return value carries no success or failure.
     */
    suspend fun mergeRawContacts(allRawIdToMerge: List<Long>)

    /**
     * Suspends, then yields every field of the custom missing-field filter with whether it is
     * selected.
     */
    suspend fun getMissingFields(): List<Pair<ContactMissingField, Boolean>>

    /**
     * Not suspending, so it runs directly on the caller's thread. It takes the field together with
     * its new selected state.
     */
    fun updateMissingFieldSelection(contactMissingField: ContactMissingField, isSelected: Boolean)
}
