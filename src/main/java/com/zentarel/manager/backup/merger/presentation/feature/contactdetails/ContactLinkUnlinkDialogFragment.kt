/*
 * Shows a dialog listing the raw contacts of the contact held by the activity-scoped
 * ContactDetailsViewModel, and lets the user open one, link another contact, or unlink. The first
 * element of contactDetailsFlow feeds the adapter's differ, and the differ's list listener shows
 * or hides the unlink button. Linking goes through PickContactActivity using a result launcher
 * registered in onCreateView. Both linking and unlinking set RESULT_OK on the host activity before
 * the dialog is dismissed.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.FragmentContactLinkUnlinkDialogBinding
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ContactLinkUnlinkDialogFragment : Hilt_ContactLinkUnlinkDialogFragment() {
    private val binding by lazy { FragmentContactLinkUnlinkDialogBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this dialog reads and changes the same contact state that
     * the activity shows.
     */
    private val contactDetailViewModel: ContactDetailsViewModel by activityViewModels()

    @Inject
    lateinit var rawContactAccountAdapter: RawContactAccountAdapter
    private lateinit var fragmentActivity : FragmentActivity

    companion object {
        @JvmStatic
        fun newInstance(): ContactLinkUnlinkDialogFragment = ContactLinkUnlinkDialogFragment()
    }

    private lateinit var linkContactPickLauncher : ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            fragmentActivity = activity as FragmentActivity
        }
        setStyle(STYLE_NORMAL,R.style.custom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The callback dismisses the dialog on every result, including a cancel. It links only
        // when the result is RESULT_OK and carries a "contact_id_list" long array.
        linkContactPickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {result->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {data->
                        val extractData = data.getLongArrayExtra("contact_id_list")
                        extractData?.toList()?.let {selectedIdList->
                            contactDetailViewModel.linkAnotherContactFromIds(selectedIdList)
                            fragmentActivity.setResult(Activity.RESULT_OK)
                        }
                    }
                }
                dismiss()
        }
        binding.rvAccount.layoutManager = LinearLayoutManager(fragmentActivity)

        // Opens the tapped raw contact under its parent contact's id, passing -1 when the raw
        // contact is null. The colour falls back to a random account_colors entry when the view
        // model has none. Nothing happens if the replay cache is empty or holds no contact.
        rawContactAccountAdapter.rawContactSelectCallback = { rawContact ->
            val contactDetailsPair = contactDetailViewModel.contactDetailsFlow.replayCache.firstOrNull()
            contactDetailsPair?.first?.let {contact->
                val colorFromViewModel = contactDetailViewModel.contactPrimaryColorFlow.value
                 val color = colorFromViewModel?: binding.rvAccount.resources.getIntArray(R.array.account_colors).random()
                ContactDetailsActivity.openContactDetails(fragmentActivity,contact.id,rawContact?.id ?: -1,color,null)
                dismiss()
                // When the view model holds a raw contact id, the host activity is finished after
                // the new details screen is opened.
                contactDetailViewModel.getRawContactIdOrNull()?.let {
                    fragmentActivity.finish()
                }
            }
        }
        binding.rvAccount.adapter = rawContactAccountAdapter
        // Unlinking needs at least two raw contacts, so a list of one hides the button and a list
        // of two shows it.
        rawContactAccountAdapter.differ.addListListener { _, newList ->
            binding.btnUnlink.beVisibleIf(newList.size > 1)
        }
        // Collection runs only while the lifecycle is at least CREATED, and each emitted contact
        // replaces the whole adapter list.
        contactDetailViewModel.contactDetailsFlow.map { it.first }.filterNotNull().onEach { contact->
            rawContactAccountAdapter.differ.submitList(contact.rawContacts)
        }.flowWithLifecycle(lifecycle,Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
        binding.tvLinkAnotherContact.setOnClickListener {
            PickContactActivity.pickContact(fragmentActivity,getString(R.string.pick_contact),getString(R.string.link_to_another_contact),false,launcher =  linkContactPickLauncher)
        }
        // The host activity's result is set before dismissing, so the caller of the activity sees
        // RESULT_OK after an unlink.
        binding.btnUnlink.setOnClickListener {
            contactDetailViewModel.unlinkContact()
            fragmentActivity.setResult(Activity.RESULT_OK)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
