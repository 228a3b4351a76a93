/*
 * Shows a flat list of header rows and raw-contact rows in a RecyclerView, taking each list
 * through an AsyncListDiffer. Item count, view type, binding, section text and the merge id lookup
 * all read differ.currentList, so callers change the rows only by submitting a new list to differ.
 * Header rows either show a duplicate count or, in merge mode, a merge action that reports the raw
 * ids listed under that header. Contact rows show a colored initial or a placeholder image and
 * report clicks. The adapter also gives the fast scroller the title of the header at or above a
 * position.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.databinding.ItemRawContactBinding
import com.zentarel.manager.backup.merger.databinding.ItemRawContactHeaderBinding
import com.zentarel.manager.backup.merger.domain.model.RawContactItem
import com.l4digital.fastscroll.FastScroller
import java.util.Locale

@SuppressLint("SetTextI18n")
class RawContactAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FastScroller.SectionIndexer {

    /**
     * onCreateViewHolder builds a header holder for every view type other than TYPE_RAW_CONTACT.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_RAW_CONTACT = 1
    }

    /**
     * Receives the contact id, the raw id and the same background color the row was drawn with, so
     * the caller can reuse that color.
     */
    var rawContactSelectCallback: ((contactId: Long, rawId: Long, color: Int) -> Unit)? = null
    /**
     * Receives the raw ids of the contact rows between the clicked header and the next header.
     */
    var rawContactMergerSelectCallback: ((rawIds: List<Long>) -> Unit)? = null
    /**
     * Read only while binding, so a change shows on rows bound after it, not on rows already on
     * screen.
     */
    var isShowMergeButton: Boolean = false

    /**
     * Colors are picked by adapter position modulo the array size in onBindViewHolder.
     */
    private val colorArray: IntArray = context.resources.getIntArray(R.array.account_colors)

    inner class DataViewHolder(val binding: ItemRawContactBinding) : RecyclerView.ViewHolder(binding.root)
    inner class HeaderViewHolder(val binding: ItemRawContactHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this,
        object : DiffUtil.ItemCallback<RawContactItem>() {
            // Headers match by title and contacts by raw id. A header never matches a contact, so
            // a type change at a position is a remove plus an insert.
            override fun areItemsTheSame(oldItem: RawContactItem, newItem: RawContactItem): Boolean {
                return when {
                    oldItem is RawContactItem.Header && newItem is RawContactItem.Header ->
                        oldItem.title == newItem.title

                    oldItem is RawContactItem.RawContact && newItem is RawContactItem.RawContact ->
                        oldItem.rawContact.id == newItem.rawContact.id

                    else -> false
                }
            }

            // Headers also compare duplicateCount. For contacts only the fields listed here
            // trigger a rebind, and a change to any other field does not.
            override fun areContentsTheSame(oldItem: RawContactItem, newItem: RawContactItem): Boolean {
                return when {
                    oldItem is RawContactItem.Header && newItem is RawContactItem.Header ->
                        oldItem.title == newItem.title && oldItem.duplicateCount == newItem.duplicateCount

                    oldItem is RawContactItem.RawContact && newItem is RawContactItem.RawContact ->
                        oldItem.rawContact.id == newItem.rawContact.id &&
                                oldItem.rawContact.contactId == newItem.rawContact.contactId &&
                                oldItem.rawContact.account == newItem.rawContact.account &&
                                oldItem.rawContact.displayNamePrimary == newItem.rawContact.displayNamePrimary &&
                                oldItem.rawContact.displayNameAlt == newItem.rawContact.displayNameAlt &&
                                oldItem.rawContact.name == newItem.rawContact.name &&
                                oldItem.rawContact.nickname == newItem.rawContact.nickname &&
                                oldItem.rawContact.note == newItem.rawContact.note &&
                                oldItem.rawContact.options == newItem.rawContact.options &&
                                oldItem.rawContact.organization == newItem.rawContact.organization &&
                                oldItem.rawContact.photo == newItem.rawContact.photo

                    else -> false
                }
            }
        })

    override fun getItemViewType(position: Int): Int {
        // A position outside the current list falls back to the base result, which is 0 and
        // therefore TYPE_HEADER.
        return differ.currentList.getOrNull(position)?.let { item ->
            if (item is RawContactItem.Header) TYPE_HEADER else TYPE_RAW_CONTACT
        } ?: super.getItemViewType(position)
    }

    /**
     * For example, with [A, c1, c2, B, c3], position 4 walks back to index 3 and returns "B", and
     * position 1 returns "A". Rows with no header above them get an empty string.
     */
    override fun getSectionText(position: Int): CharSequence {
        val currentList = differ.currentList
        val item = currentList.getOrNull(position) ?: return ""
        return if (item is RawContactItem.Header) {
            item.title
        } else {
            // Walk back to the nearest header above this item
            var left = position - 1
            while (left >= 0) {
                val leftItem = currentList[left]
                if (leftItem is RawContactItem.Header) {
                    return leftItem.title
                }
                left -= 1
            }
            ""
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = differ.currentList
        // Out-of-range positions return early, leaving the row as it was last bound.
        val item = list.getOrNull(position) ?: return
        // If the holder kind and the item kind disagree, nothing is bound.
        when {
            holder is HeaderViewHolder && item is RawContactItem.Header -> {
                with(holder.binding) {
                    // header
                    tvDuplicateCount.beGoneIf(isShowMergeButton)
                    tvMergeDuplicate.beVisibleIf(isShowMergeButton)
                    tvHeaderTitle.text = if (!isShowMergeButton) item.title
                    else item.title + " (${String.format(Locale.US, "%d", item.duplicateCount)}\u200B)"

                    // duplicate count
                    if (tvDuplicateCount.isVisible)
                        // Set only while the count view is visible, so in merge mode it keeps its
                        // old text.
                        tvDuplicateCount.text = String.format(Locale.US, "%d", item.duplicateCount)

                    // merge button
                    if (tvMergeDuplicate.isVisible)
                        tvMergeDuplicate.setOnClickListener {
                            // Uses layoutPosition at click time rather than the bound position, so
                            // the ids match the row's place in the list when the click happens.
                            rawContactMergerSelectCallback?.invoke(getRawContactIdsBetweenHeaders(holder.layoutPosition))
                        }
                }

            }

            holder is DataViewHolder && item is RawContactItem.RawContact -> {
                with(holder.binding) {
                    // The color depends on position, so a row that moves gets a new color. For
                    // example, with 5 colors, position 7 uses index 2.
                    val color = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
                    imgPreview.setBackgroundColor(color)

                    val nameInitial = item.rawContact.displayNamePrimary?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
                    // Only the first character is checked. "anna" shows "A", while "42 Street" or
                    // a blank name shows the placeholder icon instead.
                    if (nameInitial.isNullOrBlank() || TextUtils.isDigitsOnly(nameInitial)) {
                        tvContactPreview.text = ""
                        // The placeholder drawable and scale type are set only inside
                        // ensureActivityNotDestroyed. The else branch does not reset scaleType, so
                        // a recycled row keeps CENTER_INSIDE.
                        context.ensureActivityNotDestroyed {
                            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imgPreview.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_person_preview_filled)
                            )
                        }
                    } else {
                        tvContactPreview.text = nameInitial
                        // Clears any placeholder left from a recycled row so that it does not
                        // cover the initial.
                        imgPreview.setImageDrawable(null)
                    }

                    // A null primary name falls back to the no_name string for display only, and
                    // the initial above is then left empty.
                    val name = item.rawContact.displayNamePrimary ?: context.getString(R.string.no_name)
                    tvContactName.text = name

                   root.setOnClickListener {
                       // The listener captures the item and color from this bind. A later position
                       // change without a rebind reports those captured values.
                       rawContactSelectCallback?.invoke(item.rawContact.contactId, item.rawContact.id, color)
                   }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_RAW_CONTACT -> DataViewHolder(ItemRawContactBinding.inflate(layoutInflater, parent, false))
            else -> HeaderViewHolder(ItemRawContactHeaderBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Get rawId between two headers,
     * - ex.
     * 0 - A
     * 1 - contact (1)
     * 2 - contact (2)
     * 3 - B          <- user click merge button
     * 4 - contact (3)
     * 5 - contact (4)
     * 6 - C
     * -> getRawContactIdsBetweenHeaders(3) = rawIds of items [4, 5]
     */
    private fun getRawContactIdsBetweenHeaders(startIndex: Int): List<Long> {
        val list = differ.currentList
        val result = mutableListOf<Long>()
        // An index outside the list returns an empty list.
        if (startIndex !in list.indices) return result
        // A start row that is not a header returns an empty list.
        if (list[startIndex] !is RawContactItem.Header) return result
        // Collects until the next header. For the last header the scan runs to the end of the
        // list.
        for (i in startIndex + 1 until list.size) {
            when (val item = list[i]) {
                is RawContactItem.Header -> break
                is RawContactItem.RawContact -> result.add(item.rawContact.id)
            }
        }
        return result
    }
}
