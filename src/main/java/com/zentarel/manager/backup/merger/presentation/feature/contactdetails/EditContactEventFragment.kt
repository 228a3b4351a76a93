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
import androidx.work.impl.y
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactEventBinding
import contacts.core.entities.J0
import contacts.core.entities.f
import contacts.core.entities.f0
import contacts.core.entities.n
import contacts.core.entities.q
import contacts.core.entities.r
import timber.log.Timber
import java.util.Calendar

/**
 * Dialog to add or edit one event. The callback is held only by the constructor and is not put in
 * the arguments, so an instance created through the no-argument constructor dismisses on confirm
 * without delivering anything.
 */
class EditContactEventFragment(
    private val callback: ((r) -> Unit)? = null,
) : DialogFragment() {

    private val binding by lazy {
        FragmentEditContactEventBinding.inflate(layoutInflater)
    }
    private var event: r? = null
    private var entityType: q? = null
    private lateinit var fragmentActivity: FragmentActivity
    private val siblingTypeList = arrayListOf<q>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog)
        // These keys must match the ones newInstance writes.
        event = arguments?.getParcelizeData("existing_data_entity", r::class.java)
        entityType = arguments?.getParcelizeData("type", q::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The type spinner is shown only when a type was passed in.
        binding.spinner.beVisibleIf(entityType != null)
        // A J0 is treated as a new entry and gets "Add"; every other event gets "Edit".
        binding.btnEdit.text = fragmentActivity.getString(if (event is J0) R.string.add else R.string.edit)
        binding.tvTitle.text = fragmentActivity.getString(R.string.event)
        // Clearing first keeps a second onCreateView from listing each type twice.
        siblingTypeList.clear()
        siblingTypeList.addAll(q.g)
        binding.spinner.adapter = ArrayAdapter(
            fragmentActivity,
            android.R.layout.simple_list_item_1,
            siblingTypeList.map {
                getString(
                    // event types in declaration order: birthday, anniversary, other, custom
                    when (it.ordinal) {
                        0 -> {
                            R.string.birthday
                        }

                        1 -> {
                            R.string.anniversary
                        }

                        2 -> {
                            R.string.other
                        }

                        3 -> {
                            R.string.custom
                        }

                        else -> {
                            R.string.other
                        }
                    },
                )
            }.toTypedArray(),
        )

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position may be outside the list, and getOrNull then gives null, which hides
                // the custom-label field.
                val selectedType = siblingTypeList.getOrNull(position)
                binding.etCustomTypeValue.beVisibleIf(selectedType?.a() == true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // If the passed type is not in the list, indexOfFirst returns -1 and the spinner keeps its
        // default first item.
        siblingTypeList.indexOfFirst { it == entityType }.takeIf { it != -1 }?.let {
            binding.spinner.setSelection(it)
        }
        binding.etCustomTypeValue.setText(event?.Q() ?: "")

        // Each date part falls back to today separately. Calendar.MONTH is zero-based like
        // DatePicker's month, so March is passed as 2.
        val calendar = Calendar.getInstance()
        binding.tvDatePicker.updateDate(
            event?.L0()?.a ?: calendar.get(Calendar.YEAR),
            event?.L0()?.b ?: calendar.get(Calendar.MONTH),
            event?.L0()?.c ?: calendar.get(Calendar.DAY_OF_MONTH),
        )

        binding.btnEdit.setOnClickListener {
            val date = y.D(binding.tvDatePicker.year, binding.tvDatePicker.month, binding.tvDatePicker.dayOfMonth)
            // When nothing is selected, selectedItemPosition is -1 and the type becomes null.
            val entityType = siblingTypeList.getOrNull(binding.spinner.selectedItemPosition)
            // "Custom" is used only when the text is null. An empty field gives "".
            val customLabel = binding.etCustomTypeValue.text?.trim()?.toString() ?: "Custom"
            // The local copy lets the mutable property be smart-cast in each branch.
            when (val event = event) {
                is n -> {
                    // an existing event is edited through a mutable copy
                    f0(event.a_4, event.b, event.c, event.d_2, event.e, event.f, event.g, event.h, event.i).apply {
                        this.h = date
                        this.f = entityType
                        // The label is written only for CUSTOM, so other types keep whatever g
                        // already held.
                        if (entityType == q.CUSTOM) {
                            this.g = customLabel
                        }
                    }.also { callback?.invoke(it) }
                }

                is J0 -> {
                    // The J0 is changed in place, and that same instance goes to the callback.
                    event.apply {
                        this.c = date
                        this.a_4 = entityType
                        if (entityType == q.CUSTOM) {
                            this.b = customLabel
                        }
                    }.also { callback?.invoke(it) }
                }

                else -> {
                    // Other event types deliver nothing, but the dialog is still dismissed.
                    Timber.i(null as String?)
                }
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(event: r, type: f?, callback: (r) -> Unit): EditContactEventFragment {
            val fragment = EditContactEventFragment(callback)
            fragment.arguments = bundleOf("type" to type, "existing_data_entity" to event)
            return fragment
        }
    }
}
