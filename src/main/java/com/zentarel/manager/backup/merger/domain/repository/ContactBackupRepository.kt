package com.zentarel.manager.backup.merger.domain.repository

import android.accounts.Account
import com.zentarel.manager.backup.merger.domain.model.BackUp
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining the contract for repository operations specifically related to
 * managing and interacting with contact Backup its restore or deletion.
 *
 * It provides methods to retrieve all backup information, backup contact by contactIds, rename existing backup,
 * delete Backup and restore.
 * Implementations will handle the logic for accessing backups.
 */
interface ContactBackupRepository {

    /**
     * Retrieves a flow of all contacts backup as [BackUp] objects.
     *
     * @return A flow that emits the current set of all backups.
     */
    fun getAllBackups(): Flow<List<BackUp>>

    /**
     * Restores contacts from VCF (vCard) files to the device and associates them with
     * a specified contact [Account].
     *
     * @param filePathList The local paths to the backup vcf files.
     * @param account The Android [Account] to associate with the imported contacts.
     * This determines which account the restored contacts will be stored in.
     *
     * @return A flow that reports the restore progress as (text, percentage 0..100); a failure
     * ends it with ("Error", -1).
     */
    fun restoreVCFFile(filePathList: List<String>, account: Account?): Flow<Pair<String, Int>>

    /**
     * Renames an existing VCF backup file.
     *
     * This is a suspending function, meaning it must be called from a coroutine.
     * It changes the name of a backup file identified by the provided [BackUp] object.
     * The newName parameter specifies the desired new name for the backup file.
     *
     * @param backupData An object containing the information about the backup file to be renamed.
     * @param newName The new name to be assigned to the backup file.
     * @return Whether the rename operation was successful.
     */
    suspend fun renameContactBackupFile(backupData: BackUp, newName: String): Boolean

    /**
     * Backs up contact data to a VCF (vCard) file.
     *
     * @return The location of the newly created VCF backup file.
     */
    suspend fun takeContactBackup(): String

    /**
     * Backs up contact data from specific contact IDs to a VCF (vCard) file.
     *
     * @param allSelectedContactIds The IDs of the contacts to be backed up.
     * @return A flow that emits the path of the written file.
     */
    fun takeContactBackupFromContactIds(allSelectedContactIds: List<Long>): Flow<String>

    /**
     * Deletes one or more backup files from the device.
     *
     * @param filesPath The file paths of the backup files to be deleted.
     * @return A flow that reports the deletion operation.
     */
    fun deleteBackupFile(filesPath: List<String>): Flow<Boolean>
}
