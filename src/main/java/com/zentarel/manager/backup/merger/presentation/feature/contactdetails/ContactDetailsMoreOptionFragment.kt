/*
 * Shows a menu of actions for the contact held by the activity-scoped ContactDetailsViewModel. The
 * contact is read from the first entry of contactDetailsFlow's replay cache, so the menu reflects
 * the last emitted details. If nothing has been emitted, the favorite label reads as not starred,
 * the ringtone uri is null, and rename adds a new name. Each click handler passes work to the view
 * model, a dialog or a picker, then calls dismiss() to close this menu.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.databinding.FragmentContactDetailsMoreOptionBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contacts.core.entities.MutableName
import contacts.core.entities.NameEntity
import contacts.core.entities.NewName
import contacts.core.util.nameList

class ContactDetailsMoreOptionFragment : Hilt_ContactDetailsMoreOptionFragment() {

    /**
     * Inflated on first access, which happens in onCreateView.
     */
    private val binding by lazy { inflateBinding() }

    /**
     * activityViewModels() returns the instance owned by the host activity, so these calls act on
     * the same contact state the details screen shows.
     */
    private val contactDetailsViewModel: ContactDetailsViewModel by activityViewModels()
    private lateinit var fragmentActivity: FragmentActivity

    companion object {
        @JvmStatic
        fun newInstance(): ContactDetailsMoreOptionFragment {
            return ContactDetailsMoreOptionFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the field again from activity when it is non-null, keeping the onAttach value
        // otherwise.
        activity?.let { fragmentActivity = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.tvSetRingtone.setOnClickListener {
            onSetRingtoneClick(it)
        }

        // Only a starred value of true gives the remove label; false or a missing value gives
        // mark_as_favorite.
        binding.tvFavoriteToggle.text = fragmentActivity.getString(
            if (contactDetailsViewModel.contactDetailsFlow.replayCache.firstOrNull()?.first?.options?.starred == true) R.string.remove_from_favorites else R.string.mark_as_favorite
        )

        binding.tvFavoriteToggle.setOnClickListener {
            onFavoriteToggleClick(it)
        }

        binding.tvChangeAccount.setOnClickListener {
            onRestoreContactsClick(it)
        }

        binding.tvRename.setOnClickListener {
            showEditNameDialog(it)
        }

        binding.tvDelete.setOnClickListener {
            showDeleteDialog(it)
        }
        return binding.root
    }

    fun onRestoreContactsClick(view: View) {
        contactDetailsViewModel.fetchAccountForRestoreContacts()
        dismiss()
    }

    fun onFavoriteToggleClick(view: View) {
        contactDetailsViewModel.toggleFavoriteStatusOfContact()
        dismiss()
    }


    fun onSetRingtoneClick(view: View) {
        // Null when the contact has no custom ringtone or no details are loaded; it is passed on
        // unchanged.
        val uri = contactDetailsViewModel.contactDetailsFlow.replayCache.firstOrNull()?.first?.options?.customRingtone
        fragmentActivity.openRingtonePickerForContactOption(uri)
        dismiss()
    }

    fun showDeleteDialog(view: View) {
        // Built on the activity context rather than this fragment, so the dialog stays open after
        // dismiss() below closes the menu.
        val builder = MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle)
        builder.setTitle(getString(R.string.delete_contacts))
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_contacts))
        // Yes deletes through the view model, then closes the dialog.
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            onDeleteConfirmed(dialog)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            onDialogDismiss(dialog)
        }
        builder.setBackground(
            ContextCompat.getDrawable(
                fragmentActivity, R.drawable.bg_dialog
            )
        )
        // The dialog is shown before dismiss(), so it appears on screen while the menu closes.
        builder.show()
        dismiss()
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onDeleteConfirmed(dialog: DialogInterface) {
        contactDetailsViewModel.deleteContact()
        dialog.dismiss()
    }

    fun showEditNameDialog(view: View) {
        val accountContact =
            contactDetailsViewModel.contactDetailsFlow.replayCache.firstOrNull()?.first?.let {
                // Prefer the first name that is super primary, otherwise the last one. The result
                // is null when no details are loaded or the contact has no name.
                it.nameList().firstOrNull { it.isSuperPrimary } ?: it.nameList().lastOrNull()
            }
        // An existing name is edited in place, and the editor's result goes to
        // handleUpdatedEntity.
        if (accountContact != null) {
            val editContactNameFragment =
                EditContactNameFragment.newInstance(accountContact, {
                    handleUpdatedEntity(it)
                })
            // Shown with the activity's fragment manager and no tag, so the editor outlives this
            // menu's dismiss() below.
            editContactNameFragment.show(fragmentActivity.supportFragmentManager, null)
        } else {
            // With no name to edit, a fresh NewName is passed, and its result goes to
            // addNewDataEntity instead of an update.
            val editContactNameFragment =
                EditContactNameFragment.newInstance(NewName(), {
                    handleNewEntity(it)
                })
            editContactNameFragment.show(fragmentActivity.supportFragmentManager, null)
        }
        dismiss()
    }

    /**
     * Callback for the editor opened with a NewName.
     */
    fun handleNewEntity(newEntity: NameEntity) {
        // Results that are not NewName are ignored.
        when (newEntity) {
            is NewName -> contactDetailsViewModel.addNewDataEntity(newEntity)
        }
    }

    /**
     * Callback for the editor opened with an existing name.
     */
    fun handleUpdatedEntity(updatedEntity: NameEntity) {
        // Results that are not MutableName are ignored.
        when (updatedEntity) {
            is MutableName -> contactDetailsViewModel.updateMutableDataEntity(updatedEntity)
        }
    }

    fun inflateBinding(): FragmentContactDetailsMoreOptionBinding {
        // Uses the fragment's own layoutInflater with no parent, not the inflater and container
        // passed to onCreateView.
        return FragmentContactDetailsMoreOptionBinding.inflate(layoutInflater)
    }


}
