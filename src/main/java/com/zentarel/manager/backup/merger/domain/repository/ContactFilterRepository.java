package com.zentarel.manager.backup.merger.domain.repository;

import com.zentarel.manager.backup.merger.domain.enums.CommonField;
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType;
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingField;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

/**
 * Repository interface for managing and accessing contact data.
 * <p>
 * This repository provides a way to filter contacts based on specific criteria,
 * such as shared fields or missing information.
 */
public interface ContactFilterRepository {

    /**
     * Retrieves a flow of contacts grouped by a common field, useful for identifying potential duplicates.
     *
     * @param commonField The {@link CommonField} to group contacts by (e.g., phone number, email).
     * @return A {@link h} that emits the matching contacts.
     */
    h getCommonTypeContact(CommonField commonField);

    /**
     * Retrieves a flow of contacts that are missing a specific field.
     *
     * @param missingField The {@link ContactMissingDataType} to check for (e.g., a missing phone number).
     * @return A {@link h} that emits the matching contacts.
     */
    h getMissingTypeContact(ContactMissingDataType missingField);

    /**
     * Retrieves a flow of contacts that share the same name.
     *
     * @return A {@link h} that emits the grouped contacts.
     */
    Object getSameNameContacts(Continuation<? super h> continuation);

    /**
     * Suspends, then yields a map from each CommonField to an integer count.
     */
    Object getCommonFieldContactCount(Continuation<? super Map<CommonField, Integer>> continuation);

    /**
     * Same as getCommonFieldContactCount, but keyed by ContactMissingDataType.
     */
    Object getMissingFieldContactCount(Continuation<? super Map<ContactMissingDataType, Integer>> continuation);

    /**
     * Merges the raw contacts whose ids are listed. It completes with Unit, so the return value
     * carries no success or failure.
     */
    Object mergeRawContacts(List<Long> allRawIdToMerge, Continuation<? super Unit> continuation);

    /**
     * Suspends, then yields a list of kotlin.h entries.
     */
    Object getMissingFields(Continuation<? super List<? extends kotlin.h>> continuation);

    /**
     * Not suspending, so it runs directly on the caller's thread. It takes the field together with
     * its new selected state.
     */
    public void updateMissingFieldSelection(ContactMissingField contactMissingField, boolean isSelected);

}
