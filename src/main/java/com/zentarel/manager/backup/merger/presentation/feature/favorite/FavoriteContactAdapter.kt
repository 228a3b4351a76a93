/*
 * Displays contacts either as list rows or as grid cells, chosen from the shared Config's preview
 * type. New lists go through differ, which compares them with the previous list and notifies this
 * adapter, and every size and position lookup reads differ.currentList. Both holder kinds share
 * one binding routine that fills an avatar (a photo, an initial letter or a placeholder icon) and
 * the name, and sets click handlers that forward to an optional ContactCallback. The item
 * decoration also reads Config and adds spacing only in grid mode.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ItemContactFavouriteListBinding
import com.zentarel.manager.backup.merger.databinding.ItemFavouriteContactBinding
import com.zentarel.manager.backup.merger.domain.enums.ListPreviewType
import com.google.android.material.textview.MaterialTextView
import contacts.core.entities.Contact

class FavoriteContactAdapter(
    private val context: Context, private val config: Config,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Background colours for the avatars, cycled by adapter position.
     */
    private val colorArray = context.resources.getIntArray(R.array.account_colors)

    /**
     * Lists are submitted with differ.submitList, which computes the difference off the main
     * thread and then dispatches the updates to this adapter.
     */
    val differ:AsyncListDiffer<Contact> = AsyncListDiffer(this,  object : DiffUtil.ItemCallback<Contact>(){
        override fun areItemsTheSame(
            oldItem: Contact, newItem: Contact,

            ): Boolean {
            // Items with equal ids are treated as the same row. Only the thumbnail, name and update time are compared for
            // content, so changes to other fields do not rebind a row.
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(
            oldItem: Contact, newItem: Contact,
        ): Boolean {

            return oldItem.photoThumbnailUri == newItem.photoThumbnailUri && oldItem.displayNamePrimary == newItem.displayNamePrimary &&
                    oldItem.lastUpdatedTimestamp == newItem.lastUpdatedTimestamp

        }
    })


    /**
     * Nullable, so taps and long presses do nothing until a callback is set, although long presses
     * are still consumed.
     */
    private var contactCallback: ContactCallback? = null


    fun setContactCallback(contactCallback: ContactCallback?) {
        this.contactCallback = contactCallback
    }
    fun getContactCallback(): ContactCallback? {
        return contactCallback
    }


    /**
     * The spacing is read once, when the decoration is created. In list mode the offsets are left
     * untouched, so rows get no extra gap.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            private val spacing =
                context.resources.getDimensionPixelSize(R.dimen.smaller_item_margin)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                if (config.listPreviewType == ListPreviewType.Grid) {
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Every position gets the same type, taken from Config. The value 0 matches LIST_TYPE in
     * onCreateViewHolder, and 1 leads to the grid holder.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when (config.listPreviewType) {
            ListPreviewType.List -> 0
            ListPreviewType.Grid -> 1
        }
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position beyond the current list skips binding instead of throwing.
        val contact: Contact = differ.currentList.getOrNull(position) ?: return
        // Each holder carries its own binding class, so its views are pulled out per branch and
        // passed to the shared routine.
        when (holder) {
            is FavoriteContactListViewHolder -> {
                val binding = holder.binding
                bindCommonViewProperties(
                    binding.imgRemove,
                    binding.imgPreview,
                    binding.tvNamePreview,
                    binding.tvName, binding.root,
                    position,
                    contact
                )
            }

            is FavoriteContactGridViewHolder -> {
                val binding = holder.binding
                bindCommonViewProperties(
                    binding.imgRemove,
                    binding.imgPreview,
                    binding.tvNamePreview,
                    binding.tvName, binding.root,
                    position,
                    contact
                )
            }
        }

    }

    private fun bindCommonViewProperties(
        imgRemove: AppCompatImageView,
        imgPreview: AppCompatImageView,
        tvNamePreview: MaterialTextView,
        tvName: MaterialTextView,
        root: View,
        position: Int,
        contact: Contact
    ) {
        // The remove icon is always hidden by this adapter.
        imgRemove.beGone()
        // The colour cycles with the position: with 8 colours, position 10 takes index 2.
        imgPreview.setBackgroundColor(colorArray.getOrNull(position % colorArray.size) ?: colorArray.random())


        // The photo path is taken only when the thumbnail URI's string form is non-blank.
        if (!contact.photoThumbnailUri?.toString().isNullOrBlank()) {
            // Clears an initial left behind by a recycled row before the photo loads.
            tvNamePreview.text = ""
            val profileImage = contact.photoThumbnailUri
            context.ensureActivityNotDestroyed {
                Glide.with(context)
                    .load(profileImage)
                    .centerCrop()
                    .into(imgPreview)
            }
        } else  {
            // Takes the first character of the display name in upper case: "anna" gives "A", while
            // "7eleven" gives "7", which the digits-only check below rejects.
            val firstAlphabetOfName = contact.displayNamePrimary?.firstOrNull()?.toString()?.uppercase()
            context.ensureActivityNotDestroyed {
                // Cancels any pending photo load for this recycled view, so it cannot later
                // overwrite the initial or the icon.
                Glide.with(context).clear(imgPreview)
            }
            if(!firstAlphabetOfName.isNullOrBlank() && !TextUtils.isDigitsOnly(firstAlphabetOfName)){
                tvNamePreview.text =firstAlphabetOfName
                // Drops the previous image so the coloured background shows behind the letter.
                imgPreview.setImageDrawable(null)
            }else{
                tvNamePreview.text = ""
                // No photo and no usable initial: show the generic person icon
                context.ensureActivityNotDestroyed {
                    // CENTER_INSIDE keeps the whole icon visible inside the avatar without
                    // cropping it.
                    imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imgPreview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_person_preview_filled))
                }
            }
        }

        tvName.text = contact.displayNamePrimary
        // The listeners are set again on every bind, so each one captures the contact now shown at
        // this position.
        root.setOnClickListener {
            contactCallback?.pickContact(contact)
        }

        root.setOnLongClickListener {
            contactCallback?.longClickCallback(contact)
            // Returning true consumes the long press, so no click follows it.
            return@setOnLongClickListener true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 0 creates the list row; any other value creates the grid cell.
        val viewHolder = if (viewType == LIST_TYPE) {
            val binding = ItemContactFavouriteListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FavoriteContactListViewHolder(binding)
        } else {
            val binding = ItemFavouriteContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FavoriteContactGridViewHolder(binding)

        }
        return viewHolder
    }

    inner class FavoriteContactGridViewHolder(val binding: ItemFavouriteContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FavoriteContactListViewHolder(val binding: ItemContactFavouriteListBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val LIST_TYPE = 0
        private const val GRID_TYPE = 1
    }
}
