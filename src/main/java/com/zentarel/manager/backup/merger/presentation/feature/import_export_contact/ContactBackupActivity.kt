/*
 * Shows the app's saved contact vCard backups in a list. From this screen the user can back up
 * now, import a vCard from the device, restore into a chosen contact account, and rename, delete
 * or share selected files. The view model owns the selection (`selectedBackupPathList`) and four
 * flows. `setUpFlow` collects those flows for the activity's lifetime and pushes their values into
 * the adapter, toolbar menu, loading dialog and account picker. Every selection change goes
 * through `updateSelectionList` or `onSelectionChanged`, so the adapter, view model, visible rows,
 * bottom options and menu stay in step. `onCreate` must register the result launcher before the
 * menu can launch it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setSafeOnClickListener
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.shareMediaFile
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityContactBackupBinding
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.BackUp
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import timber.log.Timber

@AndroidEntryPoint
class ContactBackupActivity : Hilt_ContactBackupActivity() {

    /**
     * Lives in the view model, so the selection and flow replay caches survive recreation;
     * `initializeViews` copies the selection back into the adapter.
     */
    private val viewModel by viewModels<ContactBackupViewModel>()

    private val binding by lazy { ActivityContactBackupBinding.inflate(layoutInflater) }

    /**
     * Assigned in `initializeLauncher` during `onCreate`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var contactVcfFilePickLauncher: ActivityResultLauncher<Intent>

    /**
     * Only a reference; the show and dismiss logic finds the dialog by the "LoadingDialog" tag,
     * which still works after recreation when this field is null.
     */
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var backUpFileAdapter: BackUpFileAdapter

    companion object {

        /**
         * Starts this screen for a result when a launcher is passed, otherwise with a plain
         * `startActivity`.
         */
        fun openContactBackupActivity(
            activity: Activity,
            contactVcfFilePickLauncher: ActivityResultLauncher<Intent>? = null
        ) = kotlin.run {
            val intent = Intent(activity, ContactBackupActivity::class.java)
            // `launch` returns Unit, never null, so the elvis branch runs only when no launcher
            // was given.
            contactVcfFilePickLauncher?.launch(intent) ?: run {
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        // `registerForActivityResult` must be called before the activity is STARTED, which calling
        // it from `onCreate` satisfies.
        initializeLauncher()
        initializeViews()
        setUpFlow()
        setClickListeners()
    }

    private fun setUpActivity() {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        // The content view is set first because `setSupportActionBar` needs the toolbar from the
        // inflated binding.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun initializeLauncher() {
        contactVcfFilePickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    // A cancelled pick or a result without a URI does nothing.
                    activityResult.data?.data?.let { uri ->
                        tryImportContactsFromFile(uri) { finalPath ->
                            updateSelectionList(listOf(finalPath))
                            // The imported file becomes the only selection, then accounts are
                            // requested, as with the Restore button, so the restore acts on that
                            // file.
                            viewModel.fetchAccountForRestoreContacts()
                        }
                    }
                }
            }
    }

    private fun initializeViews() {
        binding.rvBackups.layoutManager = LinearLayoutManager(this)
        // Restores row check states from the view model after recreation, before the adapter is
        // attached.
        backUpFileAdapter.updateSelectedBackupPathList(viewModel.selectedBackupPathList)
        updateBackupOptionStatus()
        with(backUpFileAdapter) {
            // Runs after every list diff: an empty list hides the data group and shows the "backup
            // not found" placeholder.
            differ.addListListener { _, currentList ->
                binding.groupData.beGoneIf(currentList.isEmpty())

                binding.clNoData.root.beVisibleIf(currentList.isEmpty())
                binding.clNoData.tvNoData.text = getString(R.string.backup_not_found)
            }
            // Adapter selection taps reach `onSelectionChanged` with its default `isUpdateItem =
            // true`, so visible rows are refreshed too.
            backupItemClickCallback = ::onItemClick
            backupItemUpdateCallback = ::onSelectionChanged
        }

        binding.rvBackups.adapter = backUpFileAdapter

        // With files selected, back only clears the selection; a second press finishes the
        // activity.
        onBackPressedDispatcher.addCallback {
            if (viewModel.selectedBackupPathList.isNotEmpty()) {
                updateSelectionList(emptyList())
            } else {
                finish()
            }
        }
    }

    private fun onItemClick(backUp: BackUp) {
        val viewFileIntent = Intent(Intent.ACTION_VIEW)
        // The authority is the package name plus ".provider". The read-grant flag lets the viewer
        // open the content URI without storage permission.
        viewFileIntent.setDataAndType(
            FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                File(backUp.filePath)
            ), "text/x-vcard"
        )
        viewFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(viewFileIntent)
    }

    private fun setClickListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            onNavigationClick()
        }
        btnBackupNow.setOnClickListener {
            onBackupNowClick()
        }
        tvRename.setOnClickListener {
            onRenameClick()
        }
        tvRestore.setOnClickListener {
            onRestoreClick()
        }
        tvDelete.setOnClickListener {
            onDeleteClick()
        }
        // Only Share uses the safe click listener; the other buttons use plain listeners.
        tvShare.setSafeOnClickListener {
            onShareClick()
        }
    }

    fun onNavigationClick() {
        // Sent through the dispatcher so the toolbar arrow follows the same clear-selection-first
        // rule as the back key.
        onBackPressedDispatcher.onBackPressed()
    }

    fun onBackupNowClick() {
        viewModel.makeContactBackup()
    }

    fun onRenameClick() = with(viewModel) {
        // Rename needs exactly one selection. If its path is no longer in the adapter list,
        // nothing happens. The dialog is pre-filled with the name without its extension.
        if (selectedBackupPathList.size == 1) {
            selectedBackupPathList.first().let { path ->
                backUpFileAdapter.differ.currentList.firstOrNull {
                    it.filePath == path
                }?.let { backUp ->
                    FileRenameDialogFragment.newInstance(FilenameUtils.getBaseName(backUp.fileName)) { name: String ->
                        onRenameSubmitted(backUp, name)
                    }.show(supportFragmentManager, null)
                }
            }
        } else {
            toast(getString(R.string.you_must_select_single_file_to_rename))
        }
    }

    private fun onRenameSubmitted(backUp: BackUp, name: String) {
        // An unchanged name is a no-op and the selection is kept; for example, "contacts.vcf"
        // submitted as "contacts" is ignored.
        if (FilenameUtils.getBaseName(backUp.fileName) != name) {
            viewModel.renameFile(backUp, name)
            updateSelectionList(emptyList())
        }
    }

    fun onRestoreClick() {
        viewModel.fetchAccountForRestoreContacts()
    }

    fun onDeleteClick() {
        with(viewModel) {
            // With nothing selected, no confirmation dialog is shown.
            if (selectedBackupPathList.isEmpty()) {
                return
            }
            // Inside `with(viewModel)`, so `deleteSelectedVCFFile` in the positive button is the
            // view model's method.
            MaterialAlertDialogBuilder(this@ContactBackupActivity, R.style.MaterialAlertDialogStyle)
                .setTitle(getString(R.string.delete_backup))
                .setMessage(getString(R.string.delete_backup_file_confirmation_message))
                .setNegativeButton(getString(R.string.cancel), ::onDeleteCancelClick)
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    deleteSelectedVCFFile()
                    dialog.dismiss()
                }
                .setBackground(ContextCompat.getDrawable(this@ContactBackupActivity, R.drawable.bg_dialog))
                .show()
        }
    }

    private fun onDeleteCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onShareClick() {
        shareSelectedFileFromPath()
    }

    private fun shareSelectedFileFromPath() {
        // Each selected path becomes a FileProvider content URI, and all of them are shared in one
        // intent before the selection is cleared.
        val filePaths = viewModel.selectedBackupPathList.map { path ->
            FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                File(path)
            )
        }
        shareMediaFile(ArrayList(filePaths))
        updateSelectionList(emptyList())
        updateBackupOptionStatus()
    }

    /**
     * Each flow runs from `lifecycleScope`. `flowWithLifecycle` with CREATED keeps it collecting
     * while the activity is at least created, including when stopped, until it is destroyed.
     */
    private fun setUpFlow(): Unit = with(viewModel) {
        updateSelectionListAfterOperationFlow
            .onEach {
                // The emitted value is ignored; any emission only clears the selection.
                updateSelectionList(emptyList())
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        operationStatusFlow
            .onEach {
                // Only these two statuses are handled. LOADING replaces any open loading dialog.
                when (it) {
                    OperationStatus.LOADING -> showLoadingDialog()
                    OperationStatus.Completed -> dismissLoadingDialog()
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        backupFileListFlow
            .onEach { backUps ->
                backUpFileAdapter.differ.submitList(backUps)
                // With no backups, the default "last backup" text and a zero total size are shown.
                if (backUps.isEmpty()) {
                    binding.tvLastBackupValue.text = getString(R.string.last_backup)
                    binding.tvAllBackupSize.text = getString(
                        R.string.total_with_file_size, FileUtils.byteCountToDisplaySize(0L)
                    )
                } else {
                    // The newest backup is picked by `fileTime`. Sizes are summed: 1024 + 2048
                    // bytes gives 3072, which `byteCountToDisplaySize` shows as "3 KB".
                    val backUpWithMaxTime = backUps.maxBy { it.fileTime }
                    val totalFileSize: Long = backUps.sumOf { backUp -> backUp.fileSize }
                    binding.tvLastBackupValue.text = getString(
                        R.string.last_back_up_info,
                        SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(backUpWithMaxTime.fileTime)
                    )
                    binding.tvAllBackupSize.text = getString(
                        R.string.total_with_file_size, FileUtils.byteCountToDisplaySize(totalFileSize)
                    )
                }
                // Rebuilds the menu so `onPrepareOptionsMenu` reads the new list from the replay
                // cache.
                invalidateOptionsMenu()
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        // Each account list emitted shows a picker. A confirmed account starts the restore; a
        // cancel or failure clears the selection. `commitAllowingStateLoss` avoids an exception if
        // this runs after state is saved.
        fetchContactAccountResponseFlow
            .onEach { accounts ->
                ContactAccountPickerFragment.newInstance(accounts) { isSuccess, account ->
                    if (isSuccess) {
                        toast(getString(R.string.restoring_contacts_please_wait))
                        viewModel.restoreVCFFile(account)
                    } else {
                        updateSelectionList(emptyList())
                    }
                }.let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.contact_backup_restore_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The picker is limited to openable vCard content. If launching throws, for example when
        // no app handles the intent, the error is only logged.
        if (item.itemId == R.id.nav_import_from_device) {
            val importIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/x-vcard"
            }
            try {
                contactVcfFilePickLauncher.launch(importIntent)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        } else if (item.itemId == R.id.nav_all_selection_toggle) {
            // Selects all when at least one listed path is unselected; otherwise clears. With 3
            // backups and 2 selected, all 3 become selected; with all 3 selected, the list
            // empties.
            val allBackUpPath = backUpFileAdapter.differ.currentList.map { it.filePath }
            val newList =
                if (allBackUpPath.any { it !in viewModel.selectedBackupPathList } && allBackUpPath.isNotEmpty()) {
                    allBackUpPath
                } else {
                    emptyList()
                }
            updateSelectionList(newList)
            (binding.rvBackups.layoutManager as? LinearLayoutManager)?.let { l ->
                backUpFileAdapter.notifyItemRangeChanged(
                    max(
                        0,
                        l.findFirstVisibleItemPosition() - 3
                    ),
                    l.findLastVisibleItemPosition() - max(0, l.findFirstVisibleItemPosition() - 3) + 1,
                    "selection_change"
                )
            }
            updateBackupOptionStatus()
        }
        // Returns the superclass result, not true, even when an item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let { m ->
            val isInFileList = !viewModel.backupFileListFlow.replayCache.lastOrNull().isNullOrEmpty()
            val isShowImportExportOpt =
                isInFileList && viewModel.selectedBackupPathList.isEmpty()
            m.findItem(R.id.nav_import_from_device)?.run {
                isVisible = isShowImportExportOpt
            }
            m.findItem(R.id.nav_all_selection_toggle)?.run {
                isVisible = isInFileList
                // Shows "unselect all" when the selection count equals the adapter's item count,
                // otherwise "select all".
                setTitle(getString(if (viewModel.selectedBackupPathList.size == backUpFileAdapter.differ.currentList.size) R.string.unselect_all else R.string.select_all))
            }
            // Tints every toolbar menu icon with the title color each time the menu is prepared.
            binding.toolbar.menu.let {
                for (i in 0 until it.size()) {
                    val item = it.getItem(i)
                    val icon = item.icon
                    icon?.setTint(
                        ContextCompat.getColor(
                            this@ContactBackupActivity,
                            R.color.title_color
                        )
                    )
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun showLoadingDialog() {
        Timber.d("showLoadingDialog")
        // Dismisses first, then flushes pending transactions so the tag lookup sees the removal,
        // then adds one new dialog. This keeps at most one under the tag.
        dismissLoadingDialog()
        supportFragmentManager.executePendingTransactions()
        val dialog = supportFragmentManager.findFragmentByTag("LoadingDialog")
        if (dialog == null) {
            loadingDialog = LoadingDialog.newInstance()
            loadingDialog?.let { supportFragmentManager.beginTransaction().add(it, "LoadingDialog").commitAllowingStateLoss() }
        }
    }

    private fun dismissLoadingDialog() {
        Timber.d("dismissLoadingDialog")
        val dialog = supportFragmentManager.findFragmentByTag("LoadingDialog")
        // The tag lookup also catches a dialog the fragment manager recreated, which the field
        // would not point to.
        if (dialog is LoadingDialog) {
            dialog.dismissAllowingStateLoss()
        }
        loadingDialog = null
    }

    private fun tryImportContactsFromFile(uri: Uri, importContacts: (filePath: String) -> Unit) {
        try {
            // A content URI is copied into a new temp file named with the current milliseconds; a
            // file URI is used as its own path. Other schemes, a null stream or any exception skip
            // the callback with only a debug log.
            when (uri.scheme) {
                "content" -> {
                    val tempFile = File.createTempFile("${System.currentTimeMillis()}", ".vcf")
                    val inputStream = contentResolver.openInputStream(uri) ?: return
                    inputStream.use { input ->
                        FileOutputStream(tempFile).use { output ->
                            input.copyTo(output)
                            // The callback runs inside both `use` blocks, before the streams are
                            // closed.
                            importContacts(tempFile.absolutePath)
                        }
                    }
                }
                "file" -> uri.path?.let { importContacts(it) }
                else -> Timber.d("Unsupported uri scheme")
            }
        } catch (e: Exception) {
            Timber.d("Failed to import contacts from file")
        }
    }

    private fun updateBackupOptionStatus() = binding.run {
        // "Backup now" shows only with no selection; the bottom rename/restore/delete/share
        // options show only with one.
        val canShowBackupNow = viewModel.selectedBackupPathList.isEmpty()
        btnBackupNow.beVisibleIf(canShowBackupNow)
        flowBottomOption.beGoneIf(canShowBackupNow)
    }

    /**
     * Updates the adapter's selection first, then the view model and UI through
     * `onSelectionChanged`.
     */
    private fun updateSelectionList(newList: List<String>) {
        backUpFileAdapter.updateSelectedBackupPathList(newList)
        onSelectionChanged(newList)
    }

    /**
     * `isUpdateItem` defaults to true, so every current caller refreshes visible rows.
     */
    private fun onSelectionChanged(newList: List<String>, isUpdateItem: Boolean = true) {
        viewModel.updateSelectedBackupPathList(newList)
        if (isUpdateItem) {
            updateVisibleAllItemOfAdapter()
        }
        updateBackupOptionStatus()
        invalidateOptionsMenu()
    }

    private fun updateVisibleAllItemOfAdapter() {
        binding.rvBackups.layoutManager?.let { layoutManager ->
            if (layoutManager is LinearLayoutManager) {
                // Uses the same range as the select-all toggle: visible rows plus up to three
                // above the first.
                backUpFileAdapter.notifyItemRangeChanged(
                    max(
                        0,
                        layoutManager.findFirstVisibleItemPosition() - 3
                    ),
                    layoutManager.findLastVisibleItemPosition() - max(0, layoutManager.findFirstVisibleItemPosition() - 3) + 1,
                    "selection_change"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After recreation the loading dialog may be gone while the last status is still LOADING,
        // so it is shown again here.
        if (viewModel.operationStatusFlow.replayCache.lastOrNull() == OperationStatus.LOADING) {
            showLoadingDialog()
        }
    }

}
