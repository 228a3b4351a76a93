package com.zentarel.manager.backup.merger.domain.repository;

import android.accounts.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

/**
 * Repository interface for managing contact accounts and contact groups.
 * <p>
 * This interface provides methods to retrieve information about available contact accounts,
 * the number of contacts associated with each account, and all contact groups.
 * It also supports creating new contact groups.
 */
public interface ContactAccountRepository {

    /**
     * Retrieves a flow of the available contact accounts.
     *
     * @param includeAll A boolean indicating whether to include all accounts.
     * @return A flow ({@link h}) that emits the accounts.
     */
    h getContactAccounts(boolean includeAll);

    /**
     * Retrieves a flow of maps where keys are the contact accounts
     * and values are the counts of contacts associated with each account.
     *
     * @return A flow ({@link h}) that emits the account to contact count map.
     */
    h getContactAccountWitchContactCountMap();

    /**
     * Retrieves a one-time list of {@link Account} objects.
     * <p>
     * This is a suspending function that fetches the current list of accounts only once.
     *
     * @param includeAll A boolean indicating whether to include all accounts.
     * @param continuation The continuation for coroutine.
     * @return The current list of accounts.
     */
    Object getContactAccountsList(boolean includeAll, Continuation<? super List<? extends Account>> continuation);

    /**
     * Retrieves a flow of all contact groups.
     *
     * @return A flow ({@link h}) that emits the contact groups.
     */
    h getAllContactGroups();

    /**
     * Creates a new contact group.
     * <p>
     * This suspending function creates a group with the given label
     * and associates it with the specified account.
     *
     * @param groupName The desired label for the new contact group.
     * @param account The Android Account the group belongs to.
     * @param continuation The continuation for coroutine.
     */
    Object createGroup(String groupName, Account account, Continuation<? super Unit> continuation);
}
