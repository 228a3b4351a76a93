package com.zentarel.manager.backup.merger.domain.repository;

import android.accounts.Account;

import com.zentarel.manager.backup.merger.domain.model.BackUp;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

/**
 * Interface defining the contract for repository operations specifically related to
 * managing and interacting with contact Backup its restore or deletion.
 * <p>
 * It provides methods to retrieve all backup information, backup contact by contactIds, rename existing backup,
 * delete Backup and restore.
 * Implementations will handle the logic for accessing backups.
 */
public interface ContactBackupRepository {

    /**
     * Retrieves a flow of all contacts backup as {@link BackUp} objects.
     *
     * @return A {@link h} that emits the current set of all backups.
     */
    h getAllBackups();

    /**
     * Restores contacts from VCF (vCard) files to the device and associates them with
     * a specified contact {@link Account}.
     *
     * @param path   The local paths to the backup vcf files.
     * @param account        The Android {@link Account} to associate with the imported contacts.
     * This determines which account the restored contacts will be stored in.
     *
     * @return A {@link h} that reports the restore operation.
     * */
    h restoreVCFFile(List<String> path, Account account);

    /**
     * Renames an existing VCF backup file.
     *
     * This is a suspending function, meaning it must be called from a coroutine.
     * It changes the name of a backup file identified by the provided {@code BackUp} object.
     * The {@code newName} parameter specifies the desired new name for the backup file.
     *
     *
     * @param backupData (BackUp): An object containing the information about the backup file to be renamed.
     * @param newName (String): The new name to be assigned to the backup file.
     * @param continuation (Continuation<in Boolean>): The continuation for the coroutine.
     * @return (Boolean): Whether the rename operation was successful.
     */
    Object renameContactBackupFile(BackUp backupData, String newName, Continuation<? super Boolean> continuation);

    /**
     * Backs up contact data to a VCF (vCard) file.
     *
     * @param continuation The continuation for coroutine.
     * @return The location of the newly created VCF backup file.
     */
    Object takeContactBackup(Continuation<? super String> continuation);

    /**
     * Backs up contact data from specific contact IDs to a VCF (vCard) file.
     *
     * @param allSelectedContactIds A {@link List} of {@code long} IDs representing the contacts to be backed up.
     * @return A {@link h} representing the state of the backup operation.
     */
    h takeContactBackupFromContactIds(List<Long> allSelectedContactIds);

    /**
     * Deletes one or more backup files from the device.
     *
     * @param filesPath A {@link List} of {@link String}s, where each string represents
     * the file path of a backup file to be deleted.
     * @return A {@link h} that reports the deletion operation.
     * */
    h deleteBackupFile(List<String> filesPath);
}
