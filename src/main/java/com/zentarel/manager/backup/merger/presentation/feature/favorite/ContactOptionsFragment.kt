/*
 * A dialog fragment offering actions on one contact: view details, call, message, copy a number,
 * share, and remove from favorites. newInstance puts the contact in the arguments, and onCreate
 * reads it back before onCreateView wires the click handlers. Call, message and copy go through
 * pickNumberFromContact, which settles on one number before running the chosen action. Share and
 * remove are handed to the activity-scoped HomeViewModel. Every action runs through
 * fragmentActivity, which is captured in onAttach and refreshed in onCreate.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.copyToClipboard
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.sendMessage
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.FragmentContactOptionsBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contacts.core.entities.Contact
import contacts.core.entities.Phone
import contacts.core.util.phoneList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactOptionsFragment : Hilt_ContactOptionsFragment() {

    /**
     * Stays null if the "contact" argument is missing or is not a Contact, and every click handler
     * then skips its contact-specific work.
     */
    private var contact: Contact? = null
    /**
     * The actions keep using this after dismiss(), so dialogs, toasts and intents go through the
     * activity rather than the fragment.
     */
    private lateinit var fragmentActivity: FragmentActivity

    @Inject
    lateinit var permissionManager: PermissionManager
    /**
     * Created on first access and then kept, so every onCreateView call returns the same binding
     * for this fragment instance.
     */
    private val binding: FragmentContactOptionsBinding by lazy {
        FragmentContactOptionsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Scoped to the host activity, so share and remove requests reach a view model that outlives
     * this dialog.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object {

        @JvmStatic
        fun newInstance(contact: Contact): ContactOptionsFragment {
            val fragment = ContactOptionsFragment()
            // The key must match the "contact" key that onCreate reads back with getParcelable.
            fragment.arguments = bundleOf("contact" to contact)
            return fragment
        }


    }

    fun sendMessageTo(selectedPhoneNumber: String) {
        fragmentActivity.sendMessage(phoneNumber = selectedPhoneNumber)
    }

    /**
     * Resolves one number and passes it to onSelected. With no numbers it only shows a toast, with
     * exactly one it passes that number straight through, and with two or more it opens a list
     * dialog and passes the tapped entry. For example, two phones where only the second has a
     * normalized form yield [number1, normalized2] and a two-row dialog.
     */
    private fun pickNumberFromContact(
        contact: Contact,
        onSelected: (String) -> Unit,
    ) {
        // Each entry contributes its normalized number, falling back to the number; entries where
        // both are null are left out.
        val phoneNumbers = contact.phoneList().mapNotNull { phone: Phone -> phone.normalizedNumber ?: phone.number }
        when {
            phoneNumbers.isEmpty() -> {
                fragmentActivity.toast(fragmentActivity.getString(R.string.the_selected_contact_does_not_have_a_phone_number))
            }

            phoneNumbers.size == 1 -> {
                onSelected(phoneNumbers.first())
            }

            else -> {
                // Show a dialog to select a phone number
                val items = phoneNumbers.toTypedArray()
                val adapter = ArrayAdapter(
                    fragmentActivity,
                    android.R.layout.simple_list_item_1,
                    items
                )
                val builder = MaterialAlertDialogBuilder(
                    fragmentActivity, R.style.MaterialAlertDialogStyle
                )
                builder.setTitle(fragmentActivity.getString(R.string.select_phone_number))
                builder.setAdapter(
                    adapter
                ) { dialog, pos ->
                    phoneNumbers.getOrNull(pos)?.let {
                        onSelected(it)
                    }
                    dialog.dismiss()
                }
                builder.background = ContextCompat.getDrawable(fragmentActivity, R.drawable.bg_dialog)
                builder.show()
            }
        }
    }

    fun copyPhoneNumber(selectedPhoneNumber: String) {
        fragmentActivity.copyToClipboard(selectedPhoneNumber)
        fragmentActivity.toast(fragmentActivity.getString(R.string.phone_number_copied))
    }

    fun callOrDialNumber(selectedPhoneNumber: String) {
        // Calls directly when the permission manager reports call permission; otherwise it falls
        // back to openDialer with the same number.
        if (permissionManager.hasCallPhonePermission()) {
            fragmentActivity.callNumber(selectedPhoneNumber)
        } else {
            fragmentActivity.openDialer(selectedPhoneNumber)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity -> fragmentActivity = activity }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog)
        // On API 33 and above the contact is read with the typed getParcelable; below that, a
        // safe cast leaves contact null if the value is not a Contact.
        contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { it.getParcelable("contact", Contact::class.java) }
        } else {
            arguments?.getParcelable("contact") as? Contact
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contact?.let { contact ->
            binding.tvTitle.text = contact.displayNamePrimary
        }


        // dismiss() runs even when contact is null, so this tap always closes the dialog.
        binding.tvView.setOnClickListener {
            contact?.let { contact ->
                ContactDetailsActivity.openContactDetails(
                    activity = fragmentActivity,
                    contactId = contact.id,
                    primaryColor = ContextCompat.getColor(fragmentActivity, R.color.primary_color)
                )
            }
            dismiss()
        }

        binding.tvCall.setOnClickListener {
            contact?.let { contact ->
                dismiss()
                pickNumberFromContact(contact) { selectedPhoneNumber ->
                    callOrDialNumber(selectedPhoneNumber)
                }
            }
        }
        binding.tvSendMessage.setOnClickListener {
            contact?.let { contact ->
                dismiss()
                pickNumberFromContact(contact) { selectedPhoneNumber ->
                    sendMessageTo(selectedPhoneNumber)
                }
            }
        }
        binding.tvCopyNumber.setOnClickListener {
            contact?.let { contact ->
                dismiss()
                pickNumberFromContact(contact) { selectedPhoneNumber ->
                    copyPhoneNumber(selectedPhoneNumber)
                }
            }
        }
        // This only posts a share request to the view model; the dialog closes whether or not a
        // contact was loaded.
        binding.tvShare.setOnClickListener {
            contact?.let { contact ->
                homeViewModel.makeShareContactRequest(contact)
            }
            dismiss()
        }
        binding.tvRemoveFromFavorite.setOnClickListener {
            contact?.let { contact ->
                homeViewModel.removeFromFavorite(contact)
            }
            dismiss()
        }
        return binding.root
    }


}
