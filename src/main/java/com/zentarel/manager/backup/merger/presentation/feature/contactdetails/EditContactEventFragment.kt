/*
 * Shows a dialog for choosing a contact event's type, date and custom label, then hands the result
 * to a callback. newInstance puts the event and its type in the arguments, and onCreate reads them
 * back. onCreateView then fills the type spinner, the custom-label field and the date picker from
 * them. On confirm, the picker values go into a mutable copy of an existing Event, or straight
 * into a NewEvent; the callback receives that entity and the dialog closes.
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
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactEventBinding
import contacts.core.entities.DataEntity
import contacts.core.entities.Event
import contacts.core.entities.EventDate
import contacts.core.entities.EventEntity
import contacts.core.entities.NewEvent
import timber.log.Timber
import java.util.Calendar

/**
 * Dialog to add or edit one event. The callback is held only by the constructor and is not put in
 * the arguments, so an instance created through the no-argument constructor closes as it is
 * created.
 */
class EditContactEventFragment(
    private val callback: ((EventEntity) -> Unit)? = null,
) : DialogFragment() {

    /**
     * Inflated on first use through the fragment's layoutInflater and kept for the fragment's
     * life, so every onCreateView returns the same root view.
     */
    private val binding by lazy {
        FragmentEditContactEventBinding.inflate(layoutInflater)
    }
    /**
     * Read from the arguments in onCreate; when it is null, confirm updates nothing but still
     * closes the dialog.
     */
    private var event: EventEntity? = null
    private var entityType: EventEntity.Type? = null
    /**
     * Set from the attaching context, then again from activity in onCreate; onCreateView needs it
     * for strings and the spinner adapter, so it must be set before the view is built.
     */
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Holds the EventEntity.Type entries in declaration order; spinner positions index into it,
     * both for the labels and for reading the choice back on confirm.
     */
    private val siblingTypeList = arrayListOf<EventEntity.Type>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity, otherwise this cast throws ClassCastException.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        activity?.let { fragmentActivity = it }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog)
        // These keys must match the ones newInstance writes.
        event = arguments?.getParcelizeData("existing_data_entity", EventEntity::class.java)
        entityType = arguments?.getParcelizeData("type", EventEntity.Type::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.spinner.beVisibleIf(entityType != null)
        // A NewEvent is treated as a new entry and gets "Add"; every other event gets "Edit".
        binding.btnEdit.text = fragmentActivity.getString(if (event is NewEvent) R.string.add else R.string.edit)
        binding.tvTitle.text = fragmentActivity.getString(R.string.event)
        // Cleared before refilling so that a second onCreateView does not double the entries and
        // shift every position.
        siblingTypeList.clear()
        siblingTypeList.addAll(EventEntity.Type.entries)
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
                // getOrNull keeps an out-of-range position from throwing, and a null type counts
                // as not custom.
                val selectedType = siblingTypeList.getOrNull(position)
                binding.etCustomTypeValue.beVisibleIf(selectedType?.isCustomType == true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Moves the spinner to the passed type; when entityType is null or not in the list, no
        // selection is made and the spinner keeps its default position.
        siblingTypeList.indexOfFirst { it == entityType }.takeIf { it != -1 }?.let {
            binding.spinner.setSelection(it)
        }
        // A null event or label leaves the field empty.
        binding.etCustomTypeValue.setText(event?.label ?: "")

        // Each date part falls back to today's value when the event or that part is null; the
        // stored month goes to the picker with no offset.
        val calendar = Calendar.getInstance()
        binding.tvDatePicker.updateDate(
            event?.date?.year ?: calendar.get(Calendar.YEAR),
            event?.date?.month ?: calendar.get(Calendar.MONTH),
            event?.date?.dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH),
        )

        binding.btnEdit.setOnClickListener {
            // Takes the picker's year, month and day as they are, in the same numbering used to
            // fill the picker above.
            val date = EventDate.from(binding.tvDatePicker.year, binding.tvDatePicker.month, binding.tvDatePicker.dayOfMonth)
            val entityType = siblingTypeList.getOrNull(binding.spinner.selectedItemPosition)
            // Only null text gives "Custom"; an empty or all-space field gives an empty label.
            val customLabel = binding.etCustomTypeValue.text?.trim()?.toString() ?: "Custom"
            when (val event = event) {
                is Event -> {
                    // an existing event is edited through a mutable copy
                    event.mutableCopy().apply {
                        this.date = date
                        this.type = entityType
                        // The label is written only for CUSTOM, so other types keep whatever label
                        // already held.
                        if (entityType == EventEntity.Type.CUSTOM) {
                            this.label = customLabel
                        }
                    }.also { callback?.invoke(it) }
                }

                is NewEvent -> {
                    // The NewEvent is changed in place, and that same instance goes to the callback.
                    event.apply {
                        this.date = date
                        this.type = entityType
                        if (entityType == EventEntity.Type.CUSTOM) {
                            this.label = customLabel
                        }
                    }.also { callback?.invoke(it) }
                }

                else -> {
                    Timber.i(null as String?)
                }
            }
            // Runs after every branch, so the dialog closes even when there was no event to
            // update.
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(event: EventEntity, type: DataEntity.Type?, callback: (EventEntity) -> Unit): EditContactEventFragment {
            val fragment = EditContactEventFragment(callback)
            fragment.arguments = bundleOf("type" to type, "existing_data_entity" to event)
            return fragment
        }
    }
}
