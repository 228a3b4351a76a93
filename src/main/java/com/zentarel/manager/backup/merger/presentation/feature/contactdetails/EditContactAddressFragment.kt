/*
 * Shows a dialog for adding or editing one postal address and hands the result to a
 * caller-supplied callback. newInstance stores the address in the fragment arguments, onCreate
 * reads it back, and onCreateView fills the type spinner and text fields from it. save then reads
 * the fields back and writes them onto an editable address, which it passes to the callback before
 * the dialog closes. fragmentActivity has to be set in onAttach or onCreate before onCreateView
 * uses it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.extensions.tryCatch
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactAddressBinding
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.NewAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * After the system recreates this dialog it uses the no-argument constructor, so callback is null
 * then and the dialog closes as it is created.
 */
class EditContactAddressFragment(private val callback: ((AddressEntity) -> Unit)? = null) : DialogFragment() {

    /**
     * Read from the arguments in onCreate; it stays null when the arguments hold no address, and
     * then save passes nothing to the callback.
     */
    private var address: AddressEntity? = null
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Spinner positions index straight into this list, so the adapter, the preselection and save
     * all rely on its order.
     */
    private val siblingTypeList = arrayListOf<AddressEntity.Type>()

    companion object {
        @JvmStatic
        fun newInstance(address: AddressEntity, callback: (AddressEntity) -> Unit): EditContactAddressFragment {
            return EditContactAddressFragment(callback).apply {
                // The key has to match the one onCreate reads.
                arguments = bundleOf("existing_data_entity" to address)
            }
        }
    }

    /**
     * Inflated once per fragment instance, so every call to onCreateView returns the same root
     * view.
     */
    private val binding by lazy {
        FragmentEditContactAddressBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        activity?.let { fragmentActivity = it }
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        // Other arguments, or none, leave address null.
        address = arguments?.getParcelizeData("existing_data_entity", AddressEntity::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clearing first keeps the entries from doubling if the view is created again.
        siblingTypeList.clear()
        siblingTypeList.addAll(AddressEntity.Type.entries)

        binding.spinner.adapter =
            ArrayAdapter(fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                // The label is picked by ordinal, so it follows the declaration order of the Type
                // entries; any ordinal above 3 is shown as other.
                getString(
                    when (it.ordinal) {
                        0 -> R.string.home
                        1 -> R.string.work
                        2 -> R.string.other
                        3 -> R.string.custom
                        else -> R.string.other
                    }
                )
            }.toTypedArray())

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The custom value field is shown only for a custom type.
                binding.etCustomTypeValue.beVisibleIf(siblingTypeList.getOrNull(position)?.isCustomType == true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // When the address type is not in the list, or address is null, nothing is preselected and
        // the spinner stays on its first entry, which save then applies.
        siblingTypeList.indexOfFirst { it == address?.type }.let {
            if (it != -1) {
                binding.spinner.setSelection(it)
            }
        }

        // A null address gives an empty title and empty fields.
        binding.tvTitle.text = address?.formattedAddress ?: ""
        binding.etCustomTypeValue.setText(address?.label ?: "")
        binding.etStreet.setText(address?.street ?: "")
        binding.etCity.setText(address?.city ?: "")
        binding.etState.setText(address?.region ?: "")
        binding.etPostCode.setText(address?.postcode ?: "")
        binding.etCountry.setText(address?.country ?: "")

        binding.btnEdit.setOnClickListener {
            save()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Focus the street field and open the keyboard shortly after the dialog appears
        lifecycleScope.launch {
            delay(250)
            tryCatch {
                fragmentActivity.showKeyboard(binding.etStreet)
                // Places the cursor after any existing text, at 0 when the text is null.
                binding.etStreet.setSelection(binding.etStreet.text?.toString()?.length ?: 0)
            }
        }

        // Only a NewAddress gets the add label; an Address, or no address, gets edit.
        binding.btnEdit.text = if (address is NewAddress) {
            fragmentActivity.getString(R.string.add)
        } else {
            fragmentActivity.getString(R.string.edit)
        }

        return binding.root

    }

    fun save() {
        // Trimming makes "  Main St " become "Main St"; a field that holds only spaces becomes an
        // empty string rather than null.
        val street = binding.etStreet.text?.trim()?.toString()
        val city = binding.etCity.text?.trim()?.toString()
        val state = binding.etState.text?.trim()?.toString()
        val postCode = binding.etPostCode.text?.trim()?.toString()
        val country = binding.etCountry.text?.trim()?.toString()

        // The custom label is not part of this check; if all five fields are blank the dialog
        // stays open and the callback is not called.
        if (street.isNullOrBlank() && city.isNullOrBlank() && state.isNullOrBlank() && postCode.isNullOrBlank() && country.isNullOrBlank()) {
            fragmentActivity.toast(getString(R.string.please_enter_data_to_proceed))
            return
        }

        when (val newAddress = address) {
            is Address -> {
                // The object returned by mutableCopy() is the one edited and passed to callback,
                // not address itself.
                val postal = newAddress.mutableCopy()

                // The type is changed only when the selected position falls inside the list;
                // otherwise the copy keeps its current type.
                siblingTypeList.getOrNull(binding.spinner.selectedItemPosition)?.let {
                    postal.type = it
                    if (it == AddressEntity.Type.CUSTOM) {
                        // An empty custom field stores an empty label; "Custom" is used only when
                        // the text is null, and the label is not touched for any other type.
                        postal.label = binding.etCustomTypeValue.text?.trim()?.toString() ?: "Custom"
                    }
                }

                postal.street = street
                postal.city = city
                postal.region = state
                postal.postcode = postCode
                postal.country = country

                callback?.invoke(postal)
            }
            is NewAddress -> {
                // Unlike the Address branch, this edits the object passed in through the arguments
                // directly.
                siblingTypeList.getOrNull(binding.spinner.selectedItemPosition)?.let {
                    newAddress.type = it
                    if (it == AddressEntity.Type.CUSTOM) {
                        newAddress.label = binding.etCustomTypeValue.text?.trim()?.toString() ?: "Custom"
                    }
                }

                // Blank fields are stored as empty strings, so a city made only of spaces is saved
                // as "".
                newAddress.street = street
                newAddress.city = city
                newAddress.region = state
                newAddress.postcode = postCode
                newAddress.country = country

                callback?.invoke(newAddress)
            }
            else -> {
                // A null address leaves nothing to report, but the dialog still closes below.
                Unit
            }
        }
        // The dialog closes on every path that gets past the blank check.
        dismiss()
    }


}
