/*
 * Shows a mixed list of reminder section headers and reminder rows, and keeps a multi-select mode
 * over the reminder ids. Items come from an AsyncListDiffer, and every count, view type and bind
 * lookup reads its currentList. A long press on a row starts selection mode. While any id is
 * selected, taps toggle ids instead of opening a reminder, and each toggle reports the selection
 * through the update callback. Selection-only refreshes go through the SELECTION_CHANGE payload,
 * which redraws just the selection indicator and the activated state.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.ItemReminderBinding
import com.zentarel.manager.backup.merger.databinding.ItemReminderHeaderBinding
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderAdapter(
    private val activityContext: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the adapter's own mutable selection list plus a flag: true when a long press starts
     * selection, or when a toggle leaves the list empty.
     */
    private var selectedReminderUpdateCallback: ((selectedReminderIdList: List<Long>, selectionModeChanged: Boolean) -> Unit)? =
        null
    private var reminderClickCallback: ((reminder: ReminderItem) -> Unit)? = null
    /**
     * Resolved once, at construction, from the activity's resources; each bind picks a random
     * entry for the preview background.
     */
    private val colorArray = activityContext.resources.getIntArray(R.array.account_colors)
    /**
     * Empty means selection mode is off; the click handlers and both bind paths branch on this.
     */
    private val selectedReminderIdList: MutableList<Long> = mutableListOf()
    /**
     * Formats as day, abbreviated month, year and 12-hour time with an AM/PM marker, in US English
     * regardless of device locale.
     */
    private val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)

    /**
     * Replaces the selection in place without notifying, so rows already on screen keep their old
     * indicator until they are rebound.
     */
    fun updateSelectedReminderIdList(newList: List<Long>) {
        selectedReminderIdList.clear()
        selectedReminderIdList.addAll(newList)
    }

    /**
     * Headers match by titleId and reminders by id; pairs of different subtypes are never treated
     * as the same item.
     */
    val differ: AsyncListDiffer<ReminderItem> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ReminderItem>() {
        override fun areItemsTheSame(
            oldItem: ReminderItem,
            newItem: ReminderItem
        ): Boolean {
            return if (oldItem is ReminderItem.ReminderHeader && newItem is ReminderItem.ReminderHeader)
                oldItem.titleId == newItem.titleId
            else if (oldItem is ReminderItem.Reminder && newItem is ReminderItem.Reminder) {
                oldItem.id == newItem.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: ReminderItem,
            newItem: ReminderItem
        ): Boolean {
            return if (oldItem is ReminderItem.ReminderHeader && newItem is ReminderItem.ReminderHeader)
                oldItem.titleId == newItem.titleId
            else if (oldItem is ReminderItem.Reminder && newItem is ReminderItem.Reminder) {
                // Reminders compare with ==, so any field change, not only the id, counts as
                // changed content.
                oldItem == newItem
            } else {
                false
            }
        }

        override fun getChangePayload(oldItem: ReminderItem, newItem: ReminderItem): Any? {
            return if ((oldItem is ReminderItem.ReminderHeader && newItem is ReminderItem.ReminderHeader && oldItem.titleId == newItem.titleId) ||
                (oldItem is ReminderItem.Reminder && newItem is ReminderItem.Reminder && oldItem == newItem)
            ) {
                // Return a non-null payload to indicate only partial changes
                // This will prevent RecyclerView from performing a full rebind
                SELECTION_CHANGE
            } else {
                // Default payload if items are different
                super.getChangePayload(oldItem, newItem)
            }
        }
    })

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Anything that is not a Reminder, including an out-of-range position that yields null, maps
     * to the header type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList.getOrNull(position) is ReminderItem.Reminder)
            REMINDER
        else
            REMINDER_HEADER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == REMINDER_HEADER)
            ReminderHeaderViewHolder(
                ItemReminderHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        else ReminderViewHolder(
            ItemReminderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions missing from the current list are ignored, leaving the holder as it was.
        differ.currentList.getOrNull(position)?.let { item ->
            when (holder) {
                is ReminderHeaderViewHolder -> {
                    // A holder whose type does not match the item's subtype is skipped rather than
                    // cast.
                    if (item is ReminderItem.ReminderHeader) {
                        holder.binding.tvTitle.text = item.titleId.asString(activityContext)
                    }
                }

                is ReminderViewHolder -> {
                    if (item is ReminderItem.Reminder) {
                        holder.binding.apply {
                            imgPreview.apply {
                                this.setBackgroundColor(colorArray.random())
                                // The today check runs first, so a timestamp earlier today still
                                // gets the today icon rather than the past one.
                                this.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        activityContext,
                                        if (DateUtils.isToday(item.timeStamp))
                                            R.drawable.ic_today_reminder
                                        else if (item.timeStamp < System.currentTimeMillis())
                                            R.drawable.ic_past_reminder
                                        else
                                            R.drawable.ic_future_reminder
                                    )
                                )
                            }
                            tvTitle.text = item.title
                            tvDescription.apply {
                                // The text is assigned only when the view ends up visible, so a
                                // hidden view keeps whatever text it last showed.
                                beGoneIf(item.description.isNullOrBlank())
                                if (isVisible) {
                                    this.text = item.description
                                }
                            }
                            tvContactDetails.apply {
                                beVisibleIf(item.contactName.isNullOrBlank().not() || item.contactNumber.isNotEmpty())
                                if (isVisible) {
                                    // A non-blank contactName takes precedence; otherwise the
                                    // numbers are joined, e.g. ["123", "456"] becomes "123, 456".
                                    this.text =
                                        item.contactName?.takeIf { it.isNotBlank() } ?: item.contactNumber.joinToString(", ")
                                }
                            }
                            // The Long timestamp is passed straight to format, which accepts a
                            // Number as epoch milliseconds.
                            tvDateTime.text = simpleDateFormat.format(item.timeStamp)

                            // The indicator is shown on every row while any id is selected,
                            // marking selection mode, and the activated state marks the selected
                            // rows themselves.
                            imgSelection.beVisibleIf(selectedReminderIdList.isNotEmpty())
                            root.isActivated = selectedReminderIdList.contains(item.id)

                            // Without a selection a tap opens the reminder; in selection mode it
                            // toggles this id and requests a payload-only rebind of this row.
                            root.setOnClickListener {
                                if (selectedReminderIdList.isEmpty()) {
                                    reminderClickCallback?.invoke(item)
                                } else {
                                    toggleKeyInList(item.id)
                                    // layoutPosition is read when the tap happens, not captured at
                                    // bind time, so the row refreshed is where the holder
                                    // currently sits.
                                    notifyItemChanged(holder.layoutPosition, SELECTION_CHANGE)
                                }
                            }
                            // Returning true consumes the long press, so no tap fires after it. An
                            // item with a null id cannot start selection.
                            root.setOnLongClickListener {
                                if (selectedReminderIdList.isEmpty()) {
                                    item.id?.let {
                                        selectedReminderIdList.add(it)
                                        selectedReminderUpdateCallback?.invoke(
                                            selectedReminderIdList,
                                            true
                                        )
                                    }
                                } else {
                                    toggleKeyInList(item.id)
                                    notifyItemChanged(holder.layoutPosition, SELECTION_CHANGE)
                                }
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With the SELECTION_CHANGE payload only the selection visuals are redrawn. Any other payload,
     * or none, falls through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(SELECTION_CHANGE) && holder is ReminderViewHolder) {
            (differ.currentList.getOrNull(position) as? ReminderItem.Reminder)?.let { item ->
                holder.binding.apply {
                    imgSelection.beVisibleIf(selectedReminderIdList.isNotEmpty())
                    root.isActivated = selectedReminderIdList.contains(item.id)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Null ids are ignored and no callback fires. Otherwise the id is added or removed, and the
     * flag reports whether selection mode just ended. For example, with [7], toggling 7 leaves []
     * and invokes the callback with ([], true).
     */
    private fun toggleKeyInList(id: Long?) {
        if (id == null) {
            return
        }
        if (selectedReminderIdList.contains(id)) {
            selectedReminderIdList.remove(id)
        } else {
            selectedReminderIdList.add(id)
        }
        selectedReminderUpdateCallback?.invoke(
            selectedReminderIdList,
            selectedReminderIdList.isEmpty()
        )
    }

    inner class ReminderHeaderViewHolder(val binding: ItemReminderHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ReminderViewHolder(val binding: ItemReminderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Plain accessor pair; a null callback turns the notification into a no-op.
     */
    fun getSelectedReminderUpdateCallback(): ((selectedReminderIdList: List<Long>, selectionModeChanged: Boolean) -> Unit)? = selectedReminderUpdateCallback

    fun setSelectedReminderUpdateCallback(selectedReminderUpdateCallback: ((selectedReminderIdList: List<Long>, selectionModeChanged: Boolean) -> Unit)?) {
        this.selectedReminderUpdateCallback = selectedReminderUpdateCallback
    }

    /**
     * Invoked only for taps made while nothing is selected.
     */
    fun getReminderClickCallback(): ((reminder: ReminderItem) -> Unit)? = reminderClickCallback

    fun setReminderClickCallback(reminderClickCallback: ((reminder: ReminderItem) -> Unit)?) {
        this.reminderClickCallback = reminderClickCallback
    }

    companion object {
        /**
         * Public, so callers can post the same partial-rebind payload; the view-type constants are
         * private and only need to be distinct.
         */
        const val SELECTION_CHANGE = "selection_change"
        private const val REMINDER_HEADER = 0
        private const val REMINDER = 1
    }
}
