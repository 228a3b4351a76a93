/*
 * Adapts a list of contacts to a drag-and-drop RecyclerView, using a list or a grid row layout
 * chosen from Config.listPreviewType, and reports taps on a row's remove icon through
 * contactRemoveCallback. Both holder types share one binding routine. It colours the preview
 * background from a resource array by position and then shows the contact's thumbnail through
 * Glide, its uppercase first letter, or a placeholder icon. The diff callback matches rows by id
 * and compares only the two displayed fields, and the item decoration adds spacing in grid mode
 * only. The adapter does not drop items itself; removal is left to whoever handles the callback.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ItemContactFavouriteListBinding
import com.zentarel.manager.backup.merger.databinding.ItemFavouriteContactBinding
import com.zentarel.manager.backup.merger.domain.enums.ListPreviewType
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.util.DragDropSwipeDiffCallback
import com.google.android.material.textview.MaterialTextView
import contacts.core.entities.Contact
import java.util.Locale

/**
 * contactList is handed to DragDropSwipeAdapter as its starting data; config is read on every
 * view-type lookup and offset pass, so a change to listPreviewType shows on later binds and
 * layouts.
 */
class EditFavoriteContactAdapter(
    private val contactList: List<Contact> = emptyList(),
    private val context: Context,
    private val config: Config,
) : DragDropSwipeAdapter<Contact, DragDropSwipeAdapter.ViewHolder>(contactList) {
    /**
     * Colours for the preview background, picked per row by position.
     */
    private val colorArray: IntArray = context.resources.getIntArray(R.array.account_colors)
    /**
     * Set by the owner; while it is null, remove taps do nothing. The callback's return value is
     * ignored.
     */
    var contactRemoveCallback: Function1<Contact, Unit?>? = null

    inner class GridViewHolder(val binding: ItemFavouriteContactBinding) : DragDropSwipeAdapter.ViewHolder(binding.root)

    inner class ListViewHolder(val binding: ItemContactFavouriteListBinding) : DragDropSwipeAdapter.ViewHolder(binding.root)

    /**
     * Every position gets the same type, so the whole list switches layout at once: 0 for list
     * mode and 1 for anything else.
     */
    override fun getItemViewTypeFromPosition(position: Int): Int {
        return if (config.listPreviewType == ListPreviewType.List) 0 else 1
    }

    /**
     * View type 0 inflates the list row and any other value the grid row; both are inflated
     * without attaching, because RecyclerView attaches them itself.
     */
    override fun getViewHolder(itemView: View, viewType: Int, viewGroup: ViewGroup): DragDropSwipeAdapter.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup?.context)
        return if (viewType == 0) {
            val binding = ItemContactFavouriteListBinding.inflate(inflater, viewGroup, false)
            ListViewHolder(binding)
        } else {
            val binding = ItemFavouriteContactBinding.inflate(inflater, viewGroup, false)
            GridViewHolder(binding)
        }
    }

    override fun createDiffUtil(oldList: List<Contact>, newList: List<Contact>): DragDropSwipeDiffCallback<Contact> {
        return object : DragDropSwipeDiffCallback<Contact>(oldList, newList) {
            /**
             * Identity compares id. Content compares only the thumbnail URI and the display name,
             * the two fields the bind code reads for the picture and the name, so a change
             * elsewhere does not rebind the row.
             */
            override fun isSameItem(oldItem: Contact, newItem: Contact): Boolean = oldItem.id == newItem.id

            override fun isSameContent(oldItem: Contact, newItem: Contact): Boolean =
                oldItem.photoThumbnailUri == newItem.photoThumbnailUri && oldItem.displayNamePrimary == newItem.displayNamePrimary

        }
    }

    /**
     * The root of either layout is the drag handle, so pressing anywhere on the row starts a drag;
     * any other holder type has no handle.
     */
    override fun getViewToTouchToStartDraggingItem(item: Contact, viewHolder: DragDropSwipeAdapter.ViewHolder, position: Int): View? {
        return when (viewHolder) {
            is ListViewHolder -> {
                viewHolder.binding.root
            }

            is GridViewHolder -> {
                viewHolder.binding.root
            }

            else -> null
        }
    }

    override fun onBindViewHolder(item: Contact, viewHolder: DragDropSwipeAdapter.ViewHolder, position: Int) {
        // Chooses the bind routine by holder type; a holder of neither type is left unbound.
        val imgRemove = if (viewHolder is ListViewHolder) {
            bindListViewHolder(viewHolder, item)
            viewHolder.binding.imgRemove
        } else if (viewHolder is GridViewHolder) {
            bindGridViewHolder(viewHolder, item)
            viewHolder.binding.imgRemove
        } else null
    }

    /**
     * Each read builds a new decoration object, so adding this property twice to a RecyclerView
     * adds two decorations.
     */
    val itemDecoration: RecyclerView.ItemDecoration
        get() {
            return object : RecyclerView.ItemDecoration() {
                private val spacing =
                    context.resources.getDimensionPixelSize(2131165842)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // In grid mode every side gets the spacing, so neighbouring cells end up twice
                    // the spacing apart; list mode leaves all offsets at zero.
                    if (config.listPreviewType == ListPreviewType.Grid) {
                        outRect.set(spacing, spacing, spacing, spacing)
                    }
                }
            }
        }


    /**
     * Differs from the grid routine only in its binding class; both pass layoutPosition for the
     * colour choice.
     */
    private fun bindListViewHolder(holder: ListViewHolder, item: Contact) {
        val binding = holder.binding
        val imgRemove = binding.imgRemove
        val imgPreview = binding.imgPreview
        val tvNamePreview = binding.tvNamePreview
        val tvName = binding.tvName
        bindCommonViewProperties(imgRemove, imgPreview, tvNamePreview, tvName, holder.layoutPosition, item)
    }

    private fun bindGridViewHolder(holder: GridViewHolder, item: Contact) {
        val binding = holder.binding
        val imgRemove = binding.imgRemove
        val imgPreview = binding.imgPreview
        val tvNamePreview = binding.tvNamePreview
        val tvName = binding.tvName
        bindCommonViewProperties(imgRemove, imgPreview, tvNamePreview, tvName, holder.layoutPosition, item)
    }

    private fun bindCommonViewProperties(
        imgRemove: AppCompatImageView,
        imgPreview: AppCompatImageView,
        tvNamePreview: MaterialTextView,
        tvName: MaterialTextView,
        position: Int,
        contact: Contact,
    ) {
        imgRemove.beVisible()
        // The colour repeats every array-size positions, e.g. 10 colours and position 13 give
        // index 3; a position of -1 gives -1 % 10 = -1, getOrNull returns null, and a random
        // colour is used.
        val color = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
        imgPreview.setBackgroundColor(color)

        val uri = contact.photoThumbnailUri
        val uriString = uri?.toString()
        val displayName = contact.displayNamePrimary

        // A null or blank URI string falls through to the letter or placeholder path.
        if (!uriString.isNullOrBlank()) {
            // If there's a URI, load the image.
            context.ensureActivityNotDestroyed { loadPreviewImage(tvNamePreview, this, uri!!, imgPreview) }
        } else {
            // Clearing cancels any load still pending into this recycled view, so an earlier
            // contact's photo cannot arrive over this row.
            context.ensureActivityNotDestroyed { Glide.with(context).clear(imgPreview) }
            // If no URI, show the first letter of the display name.
            val firstLetter = displayName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
            // A missing first character or a digit gets the placeholder icon and an empty letter,
            // e.g. "7 Eleven" gives "7"; "anna" shows "A".
            if (firstLetter.isNullOrBlank() || TextUtils.isDigitsOnly(firstLetter)) {
                tvNamePreview.setText("")
                context.ensureActivityNotDestroyed { setPlaceholderDrawable(imgPreview, this) }
            } else {
                tvNamePreview.setText(firstLetter)
                // The image is cleared so the letter sits on the plain background colour.
                imgPreview.setImageDrawable(null)
            }
        }

        tvName.setText(displayName)
        // The listener is replaced on every bind, so a recycled row reports the contact it now
        // shows.
        imgRemove.setOnClickListener { onRemoveClicked(this, contact, it) }
    }

    companion object {
        @JvmStatic
        fun loadPreviewImage(
            view: MaterialTextView,
            itemRef: EditFavoriteContactAdapter,
            uri: Uri,
            imgPreview: AppCompatImageView,
        ) {
            // Clears any letter left from an earlier bind so it does not show over the photo.
            view.setText("")
            Glide.with(itemRef.context).load(uri).centerCrop().into(imgPreview)
        }

        @JvmStatic
        fun setPlaceholderDrawable(imgPreview: AppCompatImageView, itemRef: EditFavoriteContactAdapter) {
            // CENTER_INSIDE keeps the icon at its own size within the preview instead of cropping
            // it.
            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imgPreview.setImageDrawable(ContextCompat.getDrawable(itemRef.context, R.drawable.ic_person_preview_filled))
        }

        @JvmStatic
        fun onRemoveClicked(edit_favorite_contact: EditFavoriteContactAdapter, item: Contact, it: View?) {
            // Passes only the contact; the tapped view is not forwarded.
            edit_favorite_contact.contactRemoveCallback?.invoke(item)
        }

        /**
         * Same values as the view types returned by getItemViewTypeFromPosition and tested in
         * getViewHolder.
         */
        private const val LIST_TYPE = 0
        private const val GRID_TYPE = 1
    }
}
