/*
 * Shows a dashboard of contact counts grouped by missing data (no name, phone, email or address)
 * and by shared fields (company, job title, email domain, phone, same name, exact duplicates), and
 * opens a detail screen for each group. The counts come from two map flows on the activity-scoped
 * HomeViewModel and are written into the matching text views. onCreateView registers the result
 * launcher, starts the collectors and wires the clicks. Group screens are started through that
 * launcher, so returning from one asks the shared view model to refresh all and favourite
 * contacts.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.databinding.FragmentContactGroupBinding
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class ContactGroupFragment : Hilt_ContactGroupFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ContactGroupFragment()
    }

    /**
     * Inflated once per fragment instance, so every onCreateView call returns this same view tree
     * rather than one built from the given inflater.
     */
    private val binding by lazy { FragmentContactGroupBinding.inflate(layoutInflater) }
    /**
     * Shared with the host activity, so any fragment of that activity reads and drives the same
     * counts and refresh requests.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Assigned in setUpLauncher; a click that used it before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var contactPreviewLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in onAttach from the context and again in onCreate from activity; it is the Context for
     * every Intent started here.
     */
    lateinit var fragmentActivity: FragmentActivity

    /**
     * A key absent from the map shows as "0": for {NO_NAME=12}, NO_NAME gives "12" and NO_PHONE
     * gives "0". Locale.US keeps ASCII digits whatever the device language.
     */
    private fun <K : Enum<K>> Map<K, Int>.getStringNumberFromInt(key: K): String =
        String.format(Locale.US, "%d", getOrDefault(key, 0))

    /**
     * Only the group rows pass contactPreviewLauncher; the reminder, backup and custom
     * missing-field screens use plain startActivity, so returning from them triggers no refresh.
     */
    private fun setClickListeners() {
        binding.apply {
            tvContactReminder.setOnClickListener {
                startActivity(Intent(fragmentActivity, ReminderActivity::class.java))
            }
            tvBackup.setOnClickListener {
                startActivity(Intent(fragmentActivity, ContactBackupActivity::class.java))
            }
            tvExactDuplicates.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.EXACT_DUPLICATE, contactPreviewLauncher
                )
            }
            tvSameName.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.SAME_NAME, contactPreviewLauncher
                )
            }
            tvNoName.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    fragmentActivity, ContactMissingDataType.NO_NAME, contactPreviewLauncher
                )
            }
            tvNoPhone.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    fragmentActivity, ContactMissingDataType.NO_PHONE, contactPreviewLauncher
                )
            }
            tvNoEmail.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    fragmentActivity, ContactMissingDataType.NO_EMAIL, contactPreviewLauncher
                )
            }
            tvNoAddress.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    fragmentActivity, ContactMissingDataType.NO_ADDRESS, contactPreviewLauncher
                )
            }
            tvMoreMissingField.setOnClickListener {
                startActivity(Intent(fragmentActivity, CustomMissingFieldActivity::class.java))
            }
            tvCompany.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.COMPANY, contactPreviewLauncher
                )
            }
            tvJobTitle.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.JOB_TITLE, contactPreviewLauncher
                )
            }
            tvEmailDomain.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.EMAIL_DOMAIN, contactPreviewLauncher
                )
            }
            tvPhone.setOnClickListener {
                CommonFieldActivity.openActivityForCommonFields(
                    fragmentActivity, CommonField.PHONE, contactPreviewLauncher
                )
            }
        }
    }

    /**
     * Both collectors run in the fragment's lifecycleScope, not the view's, and stay active from
     * CREATED until the fragment is destroyed, so they keep writing into the binding while the
     * fragment is stopped; each call adds another pair of collectors.
     */
    private fun setUpFlow() {

        homeViewModel.smartFilterMissingFieldCountFlow.onEach {
            Timber.d("smartFilterMissingFieldCountFlow updated")
            binding.apply {
                tvNoNameCount.text = it.getStringNumberFromInt(ContactMissingDataType.NO_NAME)
                tvNoPhoneCount.text = it.getStringNumberFromInt(ContactMissingDataType.NO_PHONE)
                tvNoEmailCount.text = it.getStringNumberFromInt(ContactMissingDataType.NO_EMAIL)
                tvNoAddressCount.text = it.getStringNumberFromInt(ContactMissingDataType.NO_ADDRESS)
            }
        }.flowWithLifecycle(
            lifecycle, Lifecycle.State.CREATED
        ).launchIn(lifecycleScope)

        // Exact duplicates and same name are counted in this map alongside the field groups, not
        // in the missing-field map.
        homeViewModel.commonFieldCountFlow
            .onEach {
                Timber.d("commonFieldCountFlow updated")
                binding.apply {
                    tvCompanyCount.text = it.getStringNumberFromInt(CommonField.COMPANY)
                    tvJobTitleCount.text = it.getStringNumberFromInt(CommonField.JOB_TITLE)
                    tvEmailDomainCount.text = it.getStringNumberFromInt(CommonField.EMAIL_DOMAIN)
                    tvPhoneCount.text = it.getStringNumberFromInt(CommonField.PHONE)
                    tvSameNameCount.text = it.getStringNumberFromInt(CommonField.SAME_NAME)
                    tvExactDuplicatesCount.text =
                        it.getStringNumberFromInt(CommonField.EXACT_DUPLICATE)
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
    }

    /**
     * registerForActivityResult is only allowed while the fragment is no further than CREATED,
     * which holds during onCreateView.
     */
    private fun setUpLauncher() {
        // Reload contacts when returning from a preview screen
        contactPreviewLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                Timber.d("contact preview result received")
                // The result code and data are ignored, so cancelling a preview refreshes just as
                // finishing it does.
                homeViewModel.apply {
                    makeRefreshAllContactsRequest()
                    makeRefreshFavoriteContactsRequest()
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When activity is null the value set in onAttach stays.
        activity?.let { fragmentActivity = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The launcher is assigned before the click listeners are wired, so it exists by the time
        // any click can pass it on.
        setUpLauncher()
        setUpFlow()
        setClickListeners()
        return binding.root
    }
}
