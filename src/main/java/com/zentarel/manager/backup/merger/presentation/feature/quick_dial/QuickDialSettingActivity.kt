/*
 * Runs the quick-dial settings screen, which shows the quick-dial slots in a list and reacts to
 * taps on them. Tapping a slot that is set calls its number or opens the dialer. Tapping an empty
 * slot records that slot's id on the view model and launches the contact picker. The picked
 * contact id goes back to the view model, which emits the contact's name and numbers. One number
 * is added at once; several are offered in a picker fragment. Both flows are collected while the
 * activity is at least CREATED.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.getAttributeColor
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityQuickDialSettingBinding
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import contacts.core.entities.Phone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class QuickDialSettingActivity : Hilt_QuickDialSettingActivity() {
    private val binding: ActivityQuickDialSettingBinding by lazy {
        ActivityQuickDialSettingBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: QuickDialViewModel by viewModels()
    private lateinit var contactPickLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var quickDialAdapter: QuickDialAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        setLocale()
        setStatusBarColor(getAttributeColor(R.attr.app_top_gradient_color))

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The Activity Result API requires registration before the activity reaches STARTED, and
        // registering in onCreate meets that rule on every recreation.
        contactPickLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Only the first id is used, which matches the pick limit of 1 set below. A
                    // missing or empty array yields null, so nothing is requested.
                    val data1 = data?.getLongArrayExtra("contact_id_list")?.firstOrNull()

                    data1?.let {
                        viewModel.makeFetchRawContactRequestForPickQuickDial(
                            data1
                        )
                    }
                }
            }

        binding.rvQuickDial.layoutManager = LinearLayoutManager(this)
        // The label lets return@pick leave only this callback after the toast, without touching
        // onCreate.
        quickDialAdapter.quickDialPickCallback = pick@{ quickDial: QuickDial ->
            if (quickDial.isQuickDialSet()) {
                if (quickDial.number.isNullOrBlank()) {
                    toast(getString(R.string.enter_a_valid_number_to_make_a_call))
                    return@pick
                }

                // Calling directly happens only with the call permission; otherwise the number
                // goes to openDialer.
                if (permissionManager.hasCallPhonePermission()) {
                    // permission already granted, call directly
                    callNumber(quickDial.number)
                } else {
                    openDialer(quickDial.number)
                }


            } else {
                // The result callback only carries a contact id, so the tapped slot's id is stored
                // here before the picker opens.
                viewModel.lastSelectedQuickDialIndex = quickDial.id

                PickContactActivity.pickContact(
                    activity = this,
                    dialogTitle = getString(R.string.pick_contact),
                    dialogDescription = getString(R.string.for_set_quick_dial),
                    pickContactSizeLimit = 1,
                    launcher = contactPickLauncher
                )
            }
        }
        // The adapter's index is passed to removeQuickDial unchanged.
        quickDialAdapter.quickDialRemovePickCallback = { index: Int ->
            viewModel.removeQuickDial(index)
        }

        binding.rvQuickDial.adapter = quickDialAdapter

        // Each emission pairs a contact name (first) with its number entries (second). Collection
        // is tied to the CREATED state, so it can still run after the instance state is saved.
        viewModel.rawContactResultFlow.onEach {
            val contactName = it.first
            val numberList = it.second

            if (numberList.isEmpty()) {
                toast(getString(R.string.the_selected_contact_does_not_have_a_phone_number))
                return@onEach
            }


            if (numberList.size == 1) {
                // A lone entry must be a ContactDetail wrapping a Phone, and number is preferred
                // over normalizedNumber. Any other shape gives a null phone, which shows the same
                // toast as an empty list.
                val contactDetailItem = numberList.firstOrNull() as? ContactDetailItem.ContactDetail
                val contactDetail = contactDetailItem?.existingDataEntity as? Phone
                val phone = (contactDetail?.number ?: contactDetail?.normalizedNumber)

                if (phone.isNullOrBlank()) {
                    toast(
                        getString(R.string.the_selected_contact_does_not_have_a_phone_number)
                    )
                    return@onEach
                }
                // a blank contact name falls back to "Unknown"
                viewModel.addQuickDial(
                    contactName = contactName.takeIf { name -> !name.isNullOrBlank() } ?: "Unknown",
                    contactPhone = phone
                )

            } else {
                // With two or more entries the user chooses one, and the chosen string is added
                // under the same name fallback.
                RawContactPickerFragment.newInstance(contactName, numberList) { phone: String ->
                    viewModel.addQuickDial(
                        contactName = contactName.takeIf { name -> !name.isNullOrBlank() } ?: "Unknown",
                        contactPhone = phone
                    )
                }.let { picker ->
                    supportFragmentManager.beginTransaction()
                        .add(picker, null)
                        .commitAllowingStateLoss()
                }
            }

        }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        viewModel.quickDialListFlow
            .onEach {
                // The differ compares the new list with the current one and updates only the rows
                // that changed.
                quickDialAdapter.differ.submitList(it)
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)


        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
