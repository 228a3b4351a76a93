/*
 * Shows one contact's phone entries in a dialog and reports the picked number through a callback.
 * newInstance puts the name and list into the arguments, onCreate reads them back with fallbacks,
 * and onCreateView binds them to the injected ContactDetailAdapter in pick mode. A click on a
 * Phone with a usable number invokes the callback and closes the dialog. Any other click shows a
 * toast and closes it too.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeListData
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.FragmentRawContactPickerBinding
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem.ContactDetail
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem.ContactOption
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailAdapter
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailAdapter.ContactDetailClickCallback

import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Phone

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * All constructor parameters have defaults, so a no-arg constructor exists; an instance recreated
 * through it has a null callback and closes as it is created.
 */
@AndroidEntryPoint
class RawContactPickerFragment(
    private val nameNumberPickCallback: ((String) -> Unit)? = null
) : Hilt_RawContactPickerFragment() {

    /**
     * This runs before onCreate, so fragmentActivity is ready when onCreate builds the fallback
     * name. The host must be a FragmentActivity or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    /**
     * Inflated once on first use and kept, so every onCreateView call returns the same root view.
     */
    private val binding by lazy {
        FragmentRawContactPickerBinding.inflate(layoutInflater)
    }

    private lateinit var contactName: String
    private lateinit var rawContactList: List<ContactDetail>
    private lateinit var fragmentActivity: FragmentActivity
    @Inject
    lateinit var contactDetailAdapter: ContactDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (nameNumberPickCallback == null) dismiss()
        // Replaces the value stored in onAttach with the attached activity when there is one.
        activity?.let { this.fragmentActivity = it }
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        // A null or blank name, including a null passed to newInstance, is shown as the no_name
        // string instead.
        contactName = arguments?.getParcelizeData("contact_name", String::class.java)
            ?.takeIf { it.isNotBlank() }
            ?: fragmentActivity.getString(R.string.no_name)
        // A missing list gives an empty picker rather than a failure.
        rawContactList = arguments?.getParcelizeListData(
            "contact_list",
            ContactDetail::class.java
        ) ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(binding) {
            rvContactDetails.layoutManager = LinearLayoutManager(fragmentActivity)
            val isForPickPhoneEntity = true
            // Puts the shared adapter into its pick-phone mode before the list is submitted; the
            // flag is always true here.
            contactDetailAdapter.setForPickPhoneEntity(isForPickPhoneEntity)
            contactDetailAdapter.differ.submitList(rawContactList)
            val contactDetailClickCallback = object : ContactDetailClickCallback {
                private fun showNumberNotFoundToast() {
                    fragmentActivity.toast(rvContactDetails.context
                        .getString(R.string.the_selected_contact_does_not_have_a_phone_number))
                    // Failed picks close the dialog as well, so every handled click ends it.
                    this@RawContactPickerFragment.dismiss()
                }
                override fun onContactDetailClick(contactDetail: ExistingDataEntity) {
                    // Any detail other than a Phone counts as having no phone number.
                    when(contactDetail) {
                        is Phone -> {
                            // Falls back to the normalized number only when the raw number is
                            // null. An empty raw number is kept and then rejected by the blank
                            // check below.
                            val receivedNumber = contactDetail.number ?: contactDetail.normalizedNumber
                            // null or blank numbers are not allowed to pick
                            if (receivedNumber.isNullOrBlank()) showNumberNotFoundToast()
                            else {
                                // The callback receives only the number; the contact name shown in
                                // the dialog is not passed on.
                                nameNumberPickCallback?.invoke(receivedNumber)
                                this@RawContactPickerFragment.dismiss()
                            }
                        }
                        else -> showNumberNotFoundToast()
                    }
                }

                // The picker ignores option, chat and long-click events.
                override fun onContactOptionClick(contactOption: ContactOption) {}
                override fun chatOptionClick(contactDetail: ExistingDataEntity) {}
                override fun onContactDetailLongClick(contactDetail: ExistingDataEntity) {}
            }
            contactDetailAdapter.setContactDetailClickCallback(
                contactDetailClickCallback
            )
            rvContactDetails.adapter = contactDetailAdapter
            tvContactName.text = contactName
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            contactName: String?,
            rawContactList: List<ContactDetail>,
            nameNumberPickCallback: (String) -> Unit
        ) =
            RawContactPickerFragment(nameNumberPickCallback).apply {
                // These keys must match the ones read in onCreate. A null contactName is stored as
                // it is and is replaced there by the no_name string.
                arguments = bundleOf(
                    "contact_name" to contactName,
                    "contact_list" to rawContactList
                )
            }
    }
}
