/*
 * Shows a list of raw contacts that share one field or lack certain data, and is opened through
 * one of two companion helpers that each put a different extra. The view model supplies the list,
 * the title type and a loading status as flows, and the activity collects them into the toolbar, a
 * loading dialog and the injected adapter. Tapping a row opens contact details through a result
 * launcher whose return refreshes the list. A merge hands ids to the view model and sets a flag,
 * so leaving the screen returns RESULT_OK to the caller.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.databinding.ActivityCommonFieldBinding
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class CommonFieldActivity : Hilt_CommonFieldActivity() {

    /**
     * Hilt injects this during super.onCreate, so it is only usable after the first line of
     * onCreate.
     */
    @Inject lateinit var rawContactAdapter: RawContactAdapter

    /**
     * Assigned in setUpLauncher, which onCreate calls first because registerForActivityResult must
     * run before the activity is started and row taps rely on it.
     */
    private lateinit var contactPreviewLauncher: ActivityResultLauncher<Intent>
    private val binding: ActivityCommonFieldBinding by lazy { ActivityCommonFieldBinding.inflate(layoutInflater) }
    private val viewModel: CommonFieldViewModel by viewModels()
    /**
     * Holds the dialog from the last show; dismissal finds the fragment by tag instead of using
     * this reference.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher comes first, then the content view, so that initializeViews and setFlows
        // can use the binding and the launcher.
        setUpLauncher()
        setActivity()
        initializeViews()
        setClickListeners()
        setFlows()
    }

    private fun initializeViews() {
        binding.rvContact.apply {
            layoutManager = LinearLayoutManager(this@CommonFieldActivity)
            rawContactAdapter.apply {
                // Read once from the current value, so the merge button appears only for SAME_NAME
                // or EXACT_DUPLICATE; a null or later-changed type does not update it.
                isShowMergeButton = listOf(CommonField.SAME_NAME, CommonField.EXACT_DUPLICATE).contains(viewModel.commonFieldTypeFlow.value)
                // Runs after each submitted list is diffed: the search animation is hidden, and an
                // empty list shows the no-data group and hides the list, while a non-empty one
                // does the reverse.
                differ.addListListener { _, currentList ->
                    binding.lottieSearchContact.beGone()
                    val isEmpty = currentList.isEmpty()
                    binding.groupNoData.beVisibleIf(isEmpty)
                    binding.rvContact.beGoneIf(isEmpty)
                }
                // The adapter's row position is passed to the details screen along with both ids.
                rawContactSelectCallback = { contactId, rawContactId, position ->
                    ContactDetailsActivity.openContactDetails(
                        this@CommonFieldActivity,
                        contactId,
                        rawContactId,
                        position,
                        contactPreviewLauncher
                    )
                }
                // The flag is set right after the merge is requested, so back navigation reports
                // RESULT_OK even while the merge is still running.
                rawContactMergerSelectCallback = { rawContactIdList ->
                    viewModel.mergeRawContacts(rawContactIdList)
                    viewModel.isDoContactChange = true
                }
            }
            adapter = rawContactAdapter
        }

        // Replaces default back handling; without a merge, finish leaves the default result,
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback {
            if (viewModel.isDoContactChange) {
                setResult(RESULT_OK)
            }
            finish()
        }
    }

    private fun setActivity() {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun setClickListeners() {
        // Sends the toolbar's navigation tap through the dispatcher so the callback above sets the
        // result too.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setFlows() {
        // Collects while the activity is at least CREATED, so status changes are handled until it
        // is destroyed.
        viewModel.operationStatusFlow.onEach { status ->
            when (status) {
                OperationStatus.LOADING -> showLoadingDialog()
                OperationStatus.Completed -> dismissLoadingDialog()
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // The title is set in a later main-thread pass through post; if both title flows emit, the
        // title posted last stays.
        viewModel.missingFieldTypeFlow.filterNotNull().onEach { type ->
            binding.toolbar.post {
                setMissingDataTitle(type = type)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        viewModel.commonFieldTypeFlow.filterNotNull().onEach { commonField ->
            binding.toolbar.post {
                setFieldTitle(commonField)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // submitList diffs against the current list and then fires the list listener set up in
        // initializeViews.
        viewModel.commonFieldTypeDataFlow.onEach { list ->
            rawContactAdapter.differ.submitList(list)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    }

    /**
     * Each enum value maps to a string resource, which getString then resolves; the when is an
     * expression, so any new enum value needs a branch here.
     */
    fun setMissingDataTitle(type: ContactMissingDataType) {
        binding.toolbar.title = when (type) {
            ContactMissingDataType.NO_NAME -> R.string.no_name_without_parenthesis
            ContactMissingDataType.NO_PHONE -> R.string.no_phone_number
            ContactMissingDataType.NO_EMAIL -> R.string.no_email
            ContactMissingDataType.NO_ADDRESS -> R.string.no_address
            ContactMissingDataType.NO_NAME_NO_PHONE -> R.string.no_name_and_no_phone
            ContactMissingDataType.NO_NAME_NO_EMAIL -> R.string.no_name_and_no_email
            ContactMissingDataType.NO_NAME_NO_ADDRESS -> R.string.no_name_and_no_address
            ContactMissingDataType.CUSTOM_MISSING_FIELD -> R.string.custom_missing_field
        }.run(::getString)
    }

    fun setFieldTitle(commonField: CommonField) {
        binding.toolbar.title = when (commonField) {
            CommonField.COMPANY -> R.string.company
            CommonField.JOB_TITLE -> R.string.job_title
            CommonField.EMAIL_DOMAIN -> R.string.email_domain
            CommonField.PHONE -> R.string.phone
            CommonField.SAME_NAME -> R.string.same_name
            CommonField.EXACT_DUPLICATE -> R.string.exact_duplicates
        }.run(::getString)
    }

    private fun setUpLauncher() {
        // Any return from the details screen refreshes the list, whatever its result code.
        contactPreviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshContact()
        }
    }

    private fun showLoadingDialog() {
        Timber.d("showLoadingDialog")
        // Removes any shown dialog first; executing the pending transactions applies that removal
        // and any earlier add before the tag check, so a second dialog is not added.
        dismissLoadingDialog()
        supportFragmentManager.executePendingTransactions()
        if (supportFragmentManager.findFragmentByTag("LoadingDialog") == null) {
            loadingDialog = LoadingDialog.newInstance()
            // commitAllowingStateLoss lets the dialog be added even after state is saved, at the
            // risk of the transaction being lost.
            loadingDialog?.let { supportFragmentManager.beginTransaction().add(it, "LoadingDialog").commitAllowingStateLoss() }
        }
    }

    private fun dismissLoadingDialog() {
        Timber.d("dismissLoadingDialog")
        // Does nothing when no fragment with the tag exists, so it is safe to call repeatedly.
        val fragment = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
        fragment?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    companion object {
        /**
         * Starts through the caller's launcher so the caller gets the RESULT_OK set on back;
         * NEW_TASK is added because a non-activity context cannot start an activity without it.
         */
        fun openActivityForCommonFields(
            context: Context,
            commonField: CommonField,
            exactNumberFilterLauncher: ActivityResultLauncher<Intent>
        ) {
            Intent(context, CommonFieldActivity::class.java).apply {
                putExtra("common_contact_data_type", commonField)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run(exactNumberFilterLauncher::launch)
        }

        /**
         * Same as above but with the missing-data extra, so each launch carries only one of the
         * two keys.
         */
        fun openActivityForMissingFields(
            context: Context,
            contactMissingDataType: ContactMissingDataType,
            exactNumberFilterLauncher: ActivityResultLauncher<Intent>
        ) {
            Intent(context, CommonFieldActivity::class.java).apply {
                putExtra("contact_missing_data_type", contactMissingDataType)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run(exactNumberFilterLauncher::launch)
        }
    }
}
