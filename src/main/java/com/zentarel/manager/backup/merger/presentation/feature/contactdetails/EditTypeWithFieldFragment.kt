/*
 * Shows a dialog for adding or editing one contact data value, such as a phone number, email,
 * address, IM handle or relation, along with its type. The companion factory puts the type, value,
 * title and custom label into the arguments, and onCreate reads them back under the same keys.
 * onCreateView fills a spinner with every constant of the given type's enum, sets the input mode
 * and title, and selects the current type. On confirm, the selected type, the trimmed value and
 * the custom label go to the constructor callback, and the dialog dismisses itself.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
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
import com.zentarel.manager.backup.merger.databinding.FragmentEditTypeWithFieldBinding
import contacts.core.entities.AddressEntity
import contacts.core.entities.EmailEntity
import contacts.core.entities.ImEntity
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RelationEntity
import contacts.core.entities.DataEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Fragment for editing or adding type with field (e.g., phone, email)
class EditTypeWithFieldFragment(private val callback: ((DataEntity.Type?, String, String) -> Unit)? = null) : DialogFragment() {

    /**
     * Label for a custom type, shown in the custom-type field; it is overwritten with the entered
     * label when the user confirms.
     */
    private var customLabel = ""
    /**
     * Title used only when no type is given; otherwise the title comes from the type's category.
     */
    private var dialogTitle = ""
    /**
     * Current type from the arguments; null means a plain text field with no spinner.
     */
    private var entityType: DataEntity.Type? = null
    private var entityValue = ""
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Inflated once, on first access, and reused as the dialog's view and by every listener below.
     */
    private val binding by lazy { FragmentEditTypeWithFieldBinding.inflate(layoutInflater) }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }
    /**
     * All constants of the current type's enum, in declaration order. A spinner position is an
     * index into this list, so the click handler maps the selection back to a type through it. It
     * stays empty when no type is given, so the selected type is then null.
     */
    private val siblingTypeList = ArrayList<DataEntity.Type>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()

        // Re-reads the host activity when it is already available, so later string lookups and
        // toasts use it.
        activity?.let { fragmentActivity = it }

        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        // The type is stored under "type" by newInstance and read back as a parcelable
        // DataEntity.Type.
        entityType = arguments?.let {
            it.getParcelizeData("type", DataEntity.Type::class.java)
        }
        // Missing arguments fall back to empty strings. For example, newInstance with a null
        // customLabel stores null, and this reads it back as "".
        entityValue = arguments?.getString("value") ?: ""
        dialogTitle = arguments?.getString("title") ?: ""
        customLabel = arguments?.getString("custom_label") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Keeps the confirm button disabled while the value is empty or only whitespace;
                // setText below triggers this once for the initial value.
                binding.btnEdit.isEnabled = editable.isNullOrBlank().not()
            }
        })
        binding.etValue.setText(entityValue)
        // The type spinner is shown only when a type was passed in.
        binding.spinner.beVisibleIf(entityType != null)
        // A non-blank starting value means an existing entry, so the button reads Edit; otherwise
        // it reads Add.
        binding.btnEdit.text = getString(if (entityValue.isNotBlank()) R.string.edit else R.string.add)

        entityType?.let { type ->
            when (type) {
                is PhoneEntity.Type -> {
                    binding.etValue.setInputType(InputType.TYPE_CLASS_PHONE)
                    binding.tvTitle.text = fragmentActivity.getString(R.string.phone)
                    siblingTypeList.clear()
                    siblingTypeList.addAll(PhoneEntity.Type.entries)
                    binding.spinner.adapter =
                        ArrayAdapter(
                            fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                                // Labels are chosen by ordinal, so the spinner rows follow the
                                // enum's declaration order, and an ordinal not listed here throws.
                                getString(
                                    when ((it as PhoneEntity.Type).ordinal) {
                                        0 -> R.string.mobile
                                        1 -> R.string.work
                                        2 -> R.string.home
                                        3 -> R.string.main
                                        4 -> R.string.fax_work
                                        5 -> R.string.fax_home
                                        6 -> R.string.pager
                                        7 -> R.string.other
                                        8 -> R.string.custom
                                        9 -> R.string.callback
                                        10 -> R.string.car
                                        11 -> R.string.company
                                        12 -> R.string.isdn
                                        13 -> R.string.other_fax
                                        14 -> R.string.radio
                                        15 -> R.string.telex
                                        16 -> R.string.tty_tdd
                                        17 -> R.string.work_mobile
                                        18 -> R.string.work_pager
                                        19 -> R.string.assistant
                                        20 -> R.string.mms
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }.toTypedArray()
                        )
                }

                is EmailEntity.Type -> {
                    // Email keyboard, title and spinner labels; the four email constants map to
                    // home, work, other and custom.
                    binding.etValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    binding.tvTitle.text = fragmentActivity.getString(R.string.email)
                    siblingTypeList.clear()
                    siblingTypeList.addAll(EmailEntity.Type.entries)
                    binding.spinner.adapter =
                        ArrayAdapter(
                            fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                                getString(
                                    when ((it as EmailEntity.Type).ordinal) {
                                        0 -> R.string.home
                                        1 -> R.string.work
                                        2 -> R.string.other
                                        3 -> R.string.custom
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }.toTypedArray()
                        )
                }

                is AddressEntity.Type -> {
                    // Postal-address input; address types share the same four labels as email.
                    binding.etValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                    binding.tvTitle.text = fragmentActivity.getString(R.string.address)
                    siblingTypeList.clear()
                    siblingTypeList.addAll(AddressEntity.Type.entries)
                    binding.spinner.adapter =
                        ArrayAdapter(
                            fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                                getString(
                                    when ((it as AddressEntity.Type).ordinal) {
                                        0 -> R.string.home
                                        1 -> R.string.work
                                        2 -> R.string.other
                                        3 -> R.string.custom
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }.toTypedArray()
                        )
                }

                is ImEntity.Protocol -> {
                    // Plain text input; the spinner lists IM protocols rather than types.
                    binding.etValue.setInputType(InputType.TYPE_CLASS_TEXT)
                    binding.tvTitle.text = fragmentActivity.getString(R.string.im)
                    siblingTypeList.clear()
                    siblingTypeList.addAll(ImEntity.Protocol.entries)
                    binding.spinner.adapter =
                        ArrayAdapter(
                            fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                                getString(
                                    when ((it as ImEntity.Protocol).ordinal) {
                                        0 -> R.string.aim
                                        1 -> R.string.msn
                                        2 -> R.string.yahoo
                                        3 -> R.string.skype
                                        4 -> R.string.qq
                                        5 -> R.string.hangouts
                                        6 -> R.string.icq
                                        7 -> R.string.jabber
                                        8 -> R.string.custom
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }.toTypedArray()
                        )
                }

                is RelationEntity.Type -> {
                    // Person-name input; the spinner lists relation kinds.
                    binding.etValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                    binding.tvTitle.text = fragmentActivity.getString(R.string.relation)
                    siblingTypeList.clear()
                    siblingTypeList.addAll(RelationEntity.Type.entries)
                    binding.spinner.adapter =
                        ArrayAdapter(
                            fragmentActivity, android.R.layout.simple_list_item_1, siblingTypeList.map {
                                getString(
                                    when ((it as RelationEntity.Type).ordinal) {
                                        0 -> R.string.assistant
                                        1 -> R.string.brother
                                        2 -> R.string.child
                                        3 -> R.string.domestic_partner
                                        4 -> R.string.father
                                        5 -> R.string.friend
                                        6 -> R.string.manager
                                        7 -> R.string.mother
                                        8 -> R.string.parent
                                        9 -> R.string.partner
                                        10 -> R.string.referred_by
                                        11 -> R.string.relative
                                        12 -> R.string.sister
                                        13 -> R.string.spouse
                                        14 -> R.string.custom
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }.toTypedArray()
                        )
                }
            }

            // Show the custom label field only for a custom type
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Reads isCustomType from the entry at the selected position; an out-of-range
                // position hides the field.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    binding.etCustomTypeValue.beVisibleIf(siblingTypeList.getOrNull(position)?.isCustomType ?: false)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The saved custom label is filled in even if the field stays hidden, so it is ready
            // when a custom type is selected.
            binding.etCustomTypeValue.setText(customLabel)
            // Set the current selection after setting the adapter
            val currentIndex = siblingTypeList.indexOf(entityType)
            if (currentIndex != -1) {
                binding.spinner.setSelection(currentIndex)
            }
        } ?: run {
            // With no type, the spinner and custom-type field stay unset, and only the given title
            // is shown.
            binding.tvTitle.text = dialogTitle
        }

        binding.btnEdit.setOnClickListener {
            // getOrNull yields null when the list is empty, that is, for a dialog opened without a
            // type.
            val selectedType = siblingTypeList.getOrNull(binding.spinner.selectedItemPosition)
            // The value is trimmed before the check and before it is passed on, so "  5551234  "
            // is reported as "5551234".
            val value = binding.etValue.text?.trim()?.toString()
            if (!value.isNullOrBlank()) {
                // The custom label is trimmed too; "Custom" is used only if the field's text is
                // null.
                val customTypeValue = binding.etCustomTypeValue.text?.trim()?.toString() ?: "Custom"
                customLabel = customTypeValue
                // The callback gets the selected type (or null), the value and the label.
                // Dismissing afterwards means each confirm reports once.
                callback?.invoke(selectedType, value, customTypeValue)
                dismiss()
            } else {
                // Reached only when the trimmed value is blank; focus returns to the value field
                // and a toast asks for input.
                binding.etValue.requestFocus()
                fragmentActivity.toast(getString(R.string.please_enter_data_to_proceed))
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // during the 250 ms wait.
        lifecycleScope.launch {
            delay(250)
            // Any exception from showing the keyboard or moving the cursor is handled by tryCatch
            // instead of being thrown to the coroutine.
            tryCatch {
                fragmentActivity.showKeyboard(binding.etValue)
                // Puts the cursor after the last character of the prefilled value.
                binding.etValue.setSelection((binding.etValue.text?.toString() ?: "").length)
            }
        }
        return binding.root
    }

    /**
     * Static method of fragment to create new instance
     * */
    companion object {
        // Function to create a new instance of the fragment
        @JvmStatic
        fun newInstance(entityType: DataEntity.Type?, value: String, title: String, customLabel: String?, callback: (DataEntity.Type?, String, String) -> Unit): EditTypeWithFieldFragment {
            // The callback is held only by this instance, not by the arguments, so it does not
            // survive recreation.
            val fragment = EditTypeWithFieldFragment(callback)

            // Bundle to pass arguments to the fragment
            val bundle = bundleOf(
                "type" to entityType,
                "value" to value,
                "title" to title,
                "custom_label" to customLabel
            )

            // Keys must match those read in onCreate; bundleOf throws if the type value cannot be
            // stored in a Bundle.
            fragment.arguments = bundle // Set arguments on fragment
            return fragment // Return new instance of fragment
        }
    }
}
