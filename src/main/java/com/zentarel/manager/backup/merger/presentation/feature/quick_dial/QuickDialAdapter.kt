/*
 * Shows quick dial slots in a RecyclerView. An AsyncListDiffer compares new lists against the
 * current one and updates only the rows that changed. Each row gets a color picked by its
 * position, the slot id, and either the contact or a "not set" label. Taps are passed on to two
 * callbacks that the owner assigns.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.ItemQuickDialContactBinding
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import java.util.Locale

class QuickDialAdapter(private val context: Context): RecyclerView.Adapter<QuickDialAdapter.QuickDialViewHolder>() {

    private val colorArray = context.resources.getIntArray(R.array.account_colors)

    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<QuickDial>() {
            // Rows are matched by slot id; a changed name or number then only rebinds that row.
            override fun areItemsTheSame(oldItem: QuickDial, newItem: QuickDial): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: QuickDial, newItem: QuickDial): Boolean {
                return oldItem.name == newItem.name && oldItem.number == newItem.number
            }
        }
    )

    inner class QuickDialViewHolder(val binding: ItemQuickDialContactBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: QuickDialViewHolder, position: Int) {
        // Uses the bound position, and skips binding if the list no longer has that index.
        val quickDial = differ.currentList.getOrNull(position) ?: return

        holder.binding.apply {

            // The color cycles by position: with 5 colors, position 7 uses index 2.
            imgPreview.setBackgroundColor(colorArray.getOrNull(position % colorArray.size) ?: colorArray.random())

            // Locale.US keeps the slot number in ASCII digits whatever the device locale is.
            tvQuickDialNumber.text = String.format(Locale.US, "%d", quickDial.id)

            // A set slot with a null or blank name shows the "no name" text, and an unset slot
            // shows "not set".
            tvName.text = if (quickDial.isQuickDialSet()) quickDial.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.no_name) else context.getString(R.string.not_set)
            groupData.beVisibleIf(quickDial.isQuickDialSet())

            // The number is written only while tvNumber is visible, so otherwise it keeps its old
            // text.
            if (tvNumber.visibility == View.VISIBLE) tvNumber.text = quickDial.number?.takeIf { it.isNotBlank() } ?: ""

            // The listener captures the item bound here. The callback is read at tap time, so it
            // may be assigned after binding.
            root.setOnClickListener { quickDialPickCallback?.invoke(quickDial) }

            imgRemoveQuickDial.setOnClickListener { quickDialRemovePickCallback?.invoke(quickDial.id) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickDialViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ItemQuickDialContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickDialViewHolder(binding)
    }

    /**
     * While these callbacks are null, taps on a row or its remove button do nothing.
     */
    var quickDialPickCallback: ((QuickDial) -> Unit)? = null
    var quickDialRemovePickCallback: ((Int) -> Unit)? = null
}
