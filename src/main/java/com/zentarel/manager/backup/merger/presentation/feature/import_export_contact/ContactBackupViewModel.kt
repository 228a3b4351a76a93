/*
 * Backs a contact-backup screen: it lists backup files, tracks which file paths the user has
 * selected, and deletes, renames, creates or restores backups. Public calls only emit into private
 * MutableSharedFlows, and the shared flows built on them run the repository work in
 * viewModelScope. Every operation that changes files ends by requesting a refresh, and each
 * refresh clears the selection before reloading the list. The selection is a plain mutable list
 * that is copied before any background launch, so the work uses the paths chosen at call time.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.BackUp
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import com.zentarel.manager.backup.merger.presentation.worker.ContactBackupWorker
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactBackupViewModel(
    private val contactBackupRepository: ContactBackupRepository,
    private val accountRepository: ContactAccountRepository,
    private val workManager: WorkManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Not synchronized: it is written by updateSelectedBackupPathList and cleared on
     * Dispatchers.Main inside backupFileListFlow. Background work only gets copies of it.
     */
    private val _selectedBackupPathList: MutableList<String> = mutableListOf()

    /**
     * With replay = 1, a collector that subscribes after makeContactBackup still gets the latest
     * LOADING or Completed value.
     */
    private val _operationStatusFlow = MutableSharedFlow<OperationStatus>(
        replay = 1
    )
    val operationStatusFlow = _operationStatusFlow.asSharedFlow()

    private val _fetchContactAccountRequestFlow = MutableSharedFlow<Unit>()
    /**
     * flatMapLatest cancels an account fetch that is still running when a new request arrives.
     * With replay = 0, results reach only collectors that are active at that moment; a late
     * collector gets nothing.
     */
    val fetchContactAccountResponseFlow = _fetchContactAccountRequestFlow
        .flatMapLatest { accountRepository.getContactAccounts(true) }
        .mapLatest { value: List<Account?> ->
            value
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 0)

    private val _deleteSelectedVCFFileRequestFlow = MutableSharedFlow<List<String>>()


    private val _updateSelectionListAfterOperationFlow = MutableSharedFlow<Unit>()
    val updateSelectionListAfterOperationFlow =
        _updateSelectionListAfterOperationFlow.asSharedFlow()

    private val _refreshBackupFileListFlow = MutableSharedFlow<Unit>()
    val backupFileListFlow = _refreshBackupFileListFlow
        // Load the list once up front, before any refresh request arrives
        .onStart { emit(Unit) }
        .flatMapLatest {
            // flowOn(ioDispatcher) would otherwise run this on IO, so the clear is moved to Main
            // to match the thread that writes the list. As a result, every refresh leaves the
            // selection empty.
            withContext(Dispatchers.Main) { _selectedBackupPathList.clear() }
            contactBackupRepository.getAllBackups()
        }
        .flowOn(ioDispatcher)
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    init {
        // flatMapLatest cancels an earlier deletion if a new path list arrives before it finishes.
        // Each value the repository emits sends the selection-update signal and then a list
        // refresh.
        _deleteSelectedVCFFileRequestFlow
            .flatMapLatest { filePathList ->
                contactBackupRepository.deleteBackupFile(filePathList)
            }
            .onEach {
                _updateSelectionListAfterOperationFlow.emit(Unit)
                makeRequestForRefreshBackupFileList()
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * The emit runs in its own coroutine, so the caller does not wait for the shared flow to
     * accept it.
     */
    private fun makeRequestForRefreshBackupFileList() {
        viewModelScope.launch {
            _refreshBackupFileListFlow.emit(Unit)
        }
    }

    fun deleteSelectedVCFFile() {
        // The copy is made before switching to IO, so later selection changes do not alter the
        // paths being deleted.
        val filePathList = _selectedBackupPathList.toList()
        viewModelScope.launch(ioDispatcher) {
            _deleteSelectedVCFFileRequestFlow.emit(filePathList)
        }
    }

    fun fetchAccountForRestoreContacts() {
        viewModelScope.launch {
            _fetchContactAccountRequestFlow.emit(Unit)
        }
    }

    val selectedBackupPathList: List<String>
        get() = _selectedBackupPathList.toList()

    fun makeContactBackup() {
        viewModelScope.launch(ioDispatcher) {
            // LOADING is emitted before the backup starts and Completed after it returns. Because
            // of replay, the last one stays visible.
            _operationStatusFlow.emit(OperationStatus.LOADING)
            contactBackupRepository.takeContactBackup()
            _operationStatusFlow.emit(OperationStatus.Completed)
            makeRequestForRefreshBackupFileList()
        }
    }

    fun renameFile(backup: BackUp, newFileName: String) {
        viewModelScope.launch(ioDispatcher) {
            contactBackupRepository.renameContactBackupFile(backup, newFileName)
            makeRequestForRefreshBackupFileList()
        }
    }

    fun restoreVCFFile(account: Account?) {
        // The paths are read before the launch, so a selection change on the main thread after
        // the pick does not reach the worker.
        val filePathList = _selectedBackupPathList.toTypedArray()
        viewModelScope.launch(Dispatchers.IO) {
            // The worker reads its input under these keys. The account is passed as a Gson JSON
            // string because Data cannot hold an Account.
            val workData = workDataOf(
                "file_path_list" to filePathList,
                "contact_account" to Gson().toJson(account)
            )
            val request = OneTimeWorkRequest.Builder(ContactBackupWorker::class.java)
                .setInputData(workData)
                .build()
            // Under one unique name, APPEND_OR_REPLACE queues a new restore behind one that is
            // still pending. If the earlier chain failed or was cancelled, it replaces that chain
            // instead.
            workManager.enqueueUniqueWork(
                "contact_restore_worker_tag",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
            // This runs right after enqueueing, not when the worker finishes, so the list may
            // refresh before the restore is done.
            _updateSelectionListAfterOperationFlow.emit(Unit)
            makeRequestForRefreshBackupFileList()
        }
    }

    fun updateSelectedBackupPathList(newList: List<String>) {
        _selectedBackupPathList.clear()
        _selectedBackupPathList.addAll(newList)
    }
}
