package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.FragmentAddNewFieldOptionBinding
import contacts.core.AbstractDataFieldSet
import contacts.core.Fields
import contacts.core.util.nameList
import contacts.core.util.nicknameList
import contacts.core.util.noteList
import contacts.core.util.organizationList
import contacts.core.util.sipAddressList
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for adding new field options for a contact.
 * Lists the field types that can be added and passes the chosen one to the view model.
 */
@AndroidEntryPoint
class AddNewFieldOptionFragment : Hilt_AddNewFieldOptionFragment() {

    // Companion object for fragment creation
    companion object {
        @JvmStatic
        fun newInstance(): AddNewFieldOptionFragment {
            return AddNewFieldOptionFragment()
        }
    }

    // ViewModel instance, shared with the activity
    private val contactDetailsViewModel by activityViewModels<ContactDetailsViewModel>()

    // View binding for inflating the layout
    private val binding: FragmentAddNewFieldOptionBinding by lazy {
        // The lazy delegate inflates once per fragment instance, on first access in onCreateView.
        // A later onCreateView on the same instance returns the same root.
        FragmentAddNewFieldOptionBinding.inflate(layoutInflater)
    }

    // Fragment activity reference
    private lateinit var fragmentActivity: FragmentActivity


    /**
     * Helper function to add a new data item request,
     * notify the ViewModel, and dismiss the fragment.
     */
    fun addNewItemRequest(mimeType: AbstractDataFieldSet<*>) {
        contactDetailsViewModel.addNewDataItemRequest(mimeType)
        // Dismisses right after passing the choice to the shared view model, so one tap adds one
        // request and closes the sheet.
        dismiss()
    }

    /**
     * Called when the fragment is attached to a context.
     * @param context The context to which the fragment is being attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity. Because onAttach runs
        // before onCreate and onCreateView, the lateinit field is set before onCreateView reads
        // it.
        fragmentActivity = context as FragmentActivity
    }

    /**
     * Called to do initial creation of the fragment.
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the onAttach value only when an activity is present. Otherwise the reference
        // from onAttach stays.
        activity?.let { fragmentActivity = it }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container This is the parent view that the fragment's UI will be attached to, but should not be added there by the fragment itself.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return The root view of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Reads the string through the stored activity, which onAttach set before this point.
        binding.tvTitle.text = fragmentActivity.getString(R.string.add_fields)

        with(binding) {
            tvPhone.setOnClickListener { addNewItemRequest(Fields.Phone) }
            tvEmail.setOnClickListener { addNewItemRequest(Fields.Email) }
            tvEvent.setOnClickListener { addNewItemRequest(Fields.Event) }
            tvAddress.setOnClickListener { addNewItemRequest(Fields.Address) }
            tvSip.setOnClickListener { addNewItemRequest(Fields.SipAddress) }
            tvWebsite.setOnClickListener { addNewItemRequest(Fields.Website) }
            tvIm.setOnClickListener { addNewItemRequest(Fields.Im) }
            tvRelation.setOnClickListener { addNewItemRequest(Fields.Relation) }
            tvNote.setOnClickListener { addNewItemRequest(Fields.Note) }
            tvName.setOnClickListener { addNewItemRequest(Fields.Name) }
            tvNickname.setOnClickListener { addNewItemRequest(Fields.Nickname) }
            tvOrganization.setOnClickListener { addNewItemRequest(Fields.Organization) }

            // Offer single-value fields only while the contact has none of them yet
            val contactDetails = contactDetailsViewModel.contactDetailsFlow.replayCache.firstOrNull()
            // If there are no contact details yet, or the first component is null, no visibility
            // is changed and every option keeps its layout default.
            contactDetails?.let { (rawContact, _) ->
                rawContact?.apply {
                    tvNote.beVisibleIf(noteList().isEmpty())
                    tvName.beVisibleIf(nameList().isEmpty())
                    tvNickname.beVisibleIf(nicknameList().isEmpty())
                    tvOrganization.beVisibleIf(organizationList().isEmpty())
                    tvSip.beVisibleIf(sipAddressList().isEmpty())
                }
            }
        }

        return binding.root
    }
}
