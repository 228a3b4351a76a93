package com.zentarel.manager.backup.merger.domain.repository;

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact;

import contacts.core.entities.e;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

/**
 * Repository interface for managing contacts marked as favorites.
 * <p>
 * This repository provides methods for retrieving all contacts marked as favorites
 * and upserting contacts to the list of favorites.
 * <p>
 * It supports reactive data streams using {@link h} to observe
 * changes in the favorite contacts list
 */
public interface FavoriteContactRepository {

    /**
     * Retrieves a flow of all favorite contacts.
     *
     * @return A {@link h} emitting the updated list of all favorite contacts.
     */
    h getALLFavoriteContacts();

    /**
     * Suspends, then yields contact entities of type e rather than the FavoriteContact records
     * that the methods below take.
     */
    Object getSystemFavoriteContacts(Continuation<? super List<e>> continuation);

    /**
     * Takes an array, so several favorites go through in one call. The parameter is named callLog
     * but holds FavoriteContact values.
     */
    Object upsertFavoriteContact(FavoriteContact[] callLog, Continuation<? super Unit> continuation);

    /**
     * Takes a list of system contact entities, the same type that getSystemFavoriteContacts
     * yields.
     */
    Object updateFavoriteContactList(List<e> systemContacts, Continuation<? super Unit> continuation);

    /**
     * Uses the array form, matching upsertFavoriteContact.
     */
    Object removeFavoriteContact(FavoriteContact[] callLog, Continuation<? super Unit> continuation);
}
