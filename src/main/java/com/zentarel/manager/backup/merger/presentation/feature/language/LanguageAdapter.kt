/*
 * Lists languages in a RecyclerView and shows the selected one through each row's activated state.
 * The list lives in an AsyncListDiffer, and callers replace it through differ. A full bind records
 * the position of whichever row has isSelected set. A click reports the language to
 * languageSelectCallback and moves the stored selection. It then posts LANGUAGE_CHANGE updates for
 * the old and new rows. The payload overload answers these by refreshing only the activated flag
 * from each item's isSelected, not from the stored positions.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.ItemLanguageBinding
import com.zentarel.manager.backup.merger.domain.model.Language

class LanguageAdapter(val context: Context): RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var languageSelectCallback: ((Language) -> Unit)? = null
    private var previousSelectedPosition = RecyclerView.NO_POSITION
    private var currentSelectedPosition = RecyclerView.NO_POSITION

    val differ: AsyncListDiffer<Language> = AsyncListDiffer(this, object :
        DiffUtil.ItemCallback<Language>() {
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            // Because isSelected is part of identity, an item whose selection flips counts as
            // removed and re-inserted rather than changed.
            return oldItem.languageCode == newItem.languageCode && oldItem.isSelected == newItem.isSelected
        }

        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem == newItem
        }
    })

    override fun getItemCount(): Int {
       return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        differ.currentList.getOrNull(position)?.let { language ->
            holder.binding.apply {
                if (language.isSelected) {
                    // The selected position is updated only when a selected row is bound, so it
                    // keeps its old value until that row is bound.
                    currentSelectedPosition = holder.layoutPosition
                }
                // The divider is hidden only on the final row; with 5 items, the row at index 4
                // has no divider.
                dividerBottom.beVisibleIf(position != differ.currentList.lastIndex)
                root.isActivated = language.isSelected
                tvLanguageName.text = language.languageName
                // The listener is set again on every full bind, so it always acts on the holder's
                // current position.
                root.setOnClickListener { onItemClicked(holder, it) }
            }
        }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int, payloads: MutableList<Any>) {
        // A LANGUAGE_CHANGE payload refreshes only the highlight and skips the rest of the bind.
        if (payloads.contains(LANGUAGE_CHANGE)) {
            differ.currentList.getOrNull(position)?.let { language ->
                holder.binding.root.isActivated = language.isSelected
            }
        } else {
            // Without that payload, the base class falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun onItemClicked(holder: LanguageViewHolder, it: View?) {
        // The layout position is read at click time, and a stale position finds no item, so the
        // click is ignored.
        differ.currentList.getOrNull(holder.layoutPosition)?.let { language ->
            languageSelectCallback?.invoke(language)
            previousSelectedPosition = currentSelectedPosition
            currentSelectedPosition = holder.layoutPosition
            // Both notifications carry the payload, so only the two affected rows go through the
            // light partial bind.
            notifyItemChanged(previousSelectedPosition, LANGUAGE_CHANGE)
            notifyItemChanged(currentSelectedPosition, LANGUAGE_CHANGE)
        }
    }

    inner class LanguageViewHolder(
        val binding: ItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        private const val LANGUAGE_CHANGE = "language_change"
    }
}
