/*
 * Backs up device contacts to vCard 4.0 files, lists, renames and deletes those files, and
 * restores contacts from them. Both backup paths query contacts through the contacts library, turn
 * each one into a VCard with getVCardFromContact and write the list with ezvcard.
 * takeContactBackup writes into an app-named folder under public Downloads and returns the path,
 * while takeContactBackupFromContactIds writes the chosen contacts into the cache's SharedContact
 * folder and emits the path through a Flow. getAllBackups lists that same Downloads folder. All
 * file and query work runs on ioDispatcher, through withContext or flowOn.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.content.Context
import android.os.Environment
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.getUniqueFileNameIfRequired
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.domain.model.BackUp
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.`in`
import contacts.core.entities.Contact
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import java.io.File
import java.io.IOException
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.apache.commons.io.FileUtils
import timber.log.Timber

/*
 * Implementation of the ContactBackupRepository interface.
 * Handles contact backup operations using VCF files.
 */
class ContactBackupRepositoryImpl(
    val context: Context,
    private val config: Config,
    private val contacts: Contacts,
    private val permissionManager: PermissionManager,
    private val ioDispatcher: CoroutineDispatcher
) : ContactBackupRepository {

    companion object {
        private const val TAG = "ContactBackupRepository"
    }

    // Converts a contact to VCard format in the IO dispatcher
    private suspend fun getVCardFromContact(contact: Contact) = withContext(ioDispatcher) {
        contact.getVCardFromContactBlock(this@ContactBackupRepositoryImpl)
    }

    // Backups all contacts to a VCF file
    override suspend fun takeContactBackup(): String {
        return withContext(ioDispatcher) {
            // Without contact permission this returns the empty string, the same value a failed
            // backup gives, so callers can treat "" as meaning no file was written.
            if (!permissionManager.hasContactPermission())
                return@withContext ""

            var backupPath: String? = null
            try {
                // Each queried contact is converted in query order and appended here, and this
                // list becomes the whole content of the written file.
                val vCardList: MutableList<VCard> = mutableListOf()
                val queryContact = contacts.query()
                    .findWithContext(ioDispatcher)
                    .map { contact ->
                        getVCardFromContact(contact).also { vCard ->
                            vCardList.add(vCard)
                        }
                    }
                val backupFolder =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        context.getString(R.string.app_name)
                    )
                if (!backupFolder.exists()) {
                    FileUtils.forceMkdir(backupFolder)
                }
                // The name is "backup_" followed by day, month, year, hour, minute and second
                // joined by underscores, then ".vcf". Locale.US keeps the digits ASCII whatever
                // the device locale is. Two backups in the same second get the same base name,
                // which is why it goes through getUniqueFileNameIfRequired.
                val fileName = "backup_" + SimpleDateFormat(
                    "dd_MM_yyyy_HH_mm_ss",
                    Locale.US
                ).format(System.currentTimeMillis()) + ".vcf"
                val pathString = getUniqueFileNameIfRequired(backupFolder.path, fileName)
                val outputFile = File(backupFolder, pathString)
                outputFile.createNewFile()
                // Writing goes ahead only if the file is on disk after createNewFile. writer.go
                // with a Path writes every VCard in the list to that file.
                if (outputFile.exists()) {
                    val writer = Ezvcard.write(vCardList)
                    writer.version(VCardVersion.V4_0)
                    val path = Paths.get(outputFile.path)
                    writer.go(path)
                    backupPath = outputFile.path
                }
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so backupPath stays null and the method
                // returns "".
                Timber.e("exception = ${e.localizedMessage}")
            }

            return@withContext backupPath ?: ""
        }
    }

    // Deletes multiple backup files
    override fun deleteBackupFile(filePathList: List<String>): Flow<Boolean> {
        return flow {
            try {
                // Files are deleted in list order. The first failure throws, which stops the loop,
                // leaves files already deleted removed and makes the flow emit false. True is
                // emitted only after every path was deleted.
                filePathList.map { filePath ->
                    FileUtils.delete(File(filePath))
                }
                emit(true)
            } catch (e: Exception) {
                Timber.e("exception = ${e.localizedMessage}")
                emit(false)
            }
        }.catch { emit(false) }
            .flowOn(ioDispatcher)
    }

    // Retrieves all backup files from storage
    override fun getAllBackups(): Flow<List<BackUp>> {
        return flow {
            val contactVCFFileNodeList = ArrayList<BackUp>()
            // This folder is built from the same Downloads directory and app_name string that
            // takeContactBackup writes to.
            val downloadDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/${context.getString(R.string.app_name)}")

            if (downloadDir.exists()) {

                // listFiles returns null on an I/O error or when the path is not a directory. The
                // safe call then adds nothing, so an empty list is emitted.
                val files = downloadDir.listFiles()

                files?.forEach {
                    // Only regular files whose names end in ".vcf" (case-sensitive) are taken.
                    // Subfolders and files with other endings are skipped.
                    if (it.isFile && it.name.endsWith(".vcf")) {
                        contactVCFFileNodeList.add(it.toBackUp())
                    }
                }
                // Newest first, by creation (else last-modified) time.
                contactVCFFileNodeList.sortByDescending { it.fileTime }
                emit(contactVCFFileNodeList)
            } else {
                emit(emptyList<BackUp>())
            }
        }.flowOn(ioDispatcher)
    }

    // Checks that the value is 3 to 50 letters, digits, dots, underscores or hyphens
    fun isValidIMS(ims: String?): Boolean {
        if (ims.isNullOrEmpty()) return false
        // Examples: "ab" fails as too short, "a.b-c" passes, and "my name" fails because of the
        // space. The pattern is compiled again on every call.
        val lettersPattern: Pattern = Pattern.compile("^[a-zA-Z0-9._-]{3,50}$")
        return lettersPattern.matcher(ims).matches()
    }

    // Renames an existing backup file
    override suspend fun renameContactBackupFile(filePath: BackUp, newFileName: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                val oldFile = File(filePath.filePath)
                if (!oldFile.exists()) {
                    return@withContext false
                }
                // ".vcf" is always appended, so the name "work" becomes "work.vcf" in the folder
                // that already holds the old file.
                val newFile = File(oldFile.parent, "${newFileName}.vcf")
                // A different file that already has the target name is deleted first so that
                // renameTo can take its place. The canonical-path check stops a rename to the
                // file's own name from deleting the file itself.
                if (newFile.exists() && newFile.canonicalPath != oldFile.canonicalPath) {
                    File(newFile.path).deleteRecursively()
                }
                // The boolean from renameTo is the result. A false from it, or from an exception,
                // means the file keeps its old name.
                return@withContext oldFile.renameTo(newFile)
            } catch (e: Exception) {
                Timber.e("exception = ${e.localizedMessage}")
            }
            return@withContext false
        }

    }

    // Restores contacts from multiple VCF files
    override fun restoreVCFFile(filePathList: List<String>, account: Account?): Flow<Pair<String, Int>> {
        return flow {
            // A file that fails to parse or insert stops the remaining files, while earlier ones
            // stay inserted. The catch below then emits ("Error", -1). After each file its name
            // and the percentage of files done are emitted.
            filePathList.forEachIndexed { index, filePath ->
                val vCards = Ezvcard.parse(File(filePath).toPath()).all()
                contacts.insertVCards(vCards, account)
                // Progress uses integer division. With 3 files the emitted values are 33, 66 and
                // then 100.
                emit(File(filePath).name to (index + 1) * 100 / filePathList.size)
            }
        }.catch { restoreVCFFile(it) }
            .flowOn(ioDispatcher)
    }

    // Writes the VCards of the given contact IDs to a cached file and emits its path
    override fun takeContactBackupFromContactIds(contactIds: List<Long>): Flow<String> {
        return flow {
            // Without permission the flow completes without emitting anything, unlike a failure,
            // which emits "".
            if (!permissionManager.hasContactPermission())
                return@flow

            // IOException is logged here; it and any other exception reach the catch below and
            // emit an empty string.
            try {
                val vCardList: MutableList<VCard> = mutableListOf()
                val queryContact = contacts
                    .query()
                    .where(Fields.Contact.Id `in` contactIds)
                    .findWithContext(ioDispatcher)
                    .map { contact ->
                        getVCardFromContact(contact).also { vCard ->
                            vCardList.add(vCard)
                        }
                    }
                val backupFolder =
                    File(context.cacheDir, "SharedContact")
                if (!backupFolder.exists()) {
                    FileUtils.forceMkdir(backupFolder)
                }
                val fileName = "backup_" + SimpleDateFormat(
                    "dd_MM_yyyy_HH_mm_ss",
                    Locale.US
                ).format(System.currentTimeMillis()) + ".vcf"
                val pathString = getUniqueFileNameIfRequired(backupFolder.path, fileName)
                val outputFile = File(backupFolder, pathString)
                outputFile.createNewFile()
                if (outputFile.exists()) {
                    val writer = Ezvcard.write(vCardList)
                    writer.version(VCardVersion.V4_0)
                    val path = Paths.get(outputFile.path)
                    writer.go(path)
                    // The path is emitted only when the file exists after createNewFile. Otherwise
                    // the flow completes empty.
                    emit(outputFile.path)
                }
            } catch (e: IOException) {
                Timber.e("exception = ${e.localizedMessage}")
                // Rethrowing after logging hands the IOException to the flow's catch operator,
                // which turns it into an empty-string emission.
                throw e
            }
        }.catch { emit("") }
            .flowOn(ioDispatcher)
    }
}
