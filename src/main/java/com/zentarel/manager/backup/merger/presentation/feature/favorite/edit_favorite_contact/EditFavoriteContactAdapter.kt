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
import androidx.work.impl.utils.p
import com.bumptech.glide.j
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ItemContactFavouriteListBinding
import com.zentarel.manager.backup.merger.databinding.ItemFavouriteContactBinding
import com.zentarel.manager.backup.merger.domain.enums.ListPreviewType
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ResultSupplier
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ViewClickDispatcher
import com.ernestoyaquello.dragdropswiperecyclerview.i
import com.ernestoyaquello.dragdropswiperecyclerview.util.a
import com.google.android.material.textview.MaterialTextView
import contacts.core.entities.e
import java.util.Locale

/**
 * Drag-and-drop adapter over favourite contacts. Every row's layout follows config.listPreviewType
 * at the moment it is read.
 */
class EditFavoriteContactAdapter(
    private val contactList: List<e> = emptyList(),
    private val context: Context,
    private val config: Config,
) : i<e, com.ernestoyaquello.dragdropswiperecyclerview.c>(contactList) {
    private val colorArray: IntArray = context.resources.getIntArray(R.array.account_colors)
    var contactRemoveCallback: Function1<e, Unit?>? = null

    inner class GridViewHolder(val binding: ItemFavouriteContactBinding) : com.ernestoyaquello.dragdropswiperecyclerview.c(binding.root)

    inner class ListViewHolder(val binding: ItemContactFavouriteListBinding) : com.ernestoyaquello.dragdropswiperecyclerview.c(binding.root)

    /**
     * The view type ignores the position, so all rows share one layout. Holders already created
     * keep their layout until the adapter rebinds them.
     */
    override fun getItemViewTypeFromPosition(position: Int): Int {
        return if (config.listPreviewType == ListPreviewType.List) 0 else 1
    }

    override fun getViewHolder(itemView: View, viewType: Int, viewGroup: ViewGroup): com.ernestoyaquello.dragdropswiperecyclerview.c {
        val inflater = LayoutInflater.from(viewGroup?.context)
        // View type 0 matches the List case above. Any other value inflates the grid layout.
        return if (viewType == 0) {
            val binding = ItemContactFavouriteListBinding.inflate(inflater, viewGroup, false)
            ListViewHolder(binding)
        } else {
            val binding = ItemFavouriteContactBinding.inflate(inflater, viewGroup, false)
            GridViewHolder(binding)
        }
    }

    override fun createDiffUtil(oldList: List<e>, newList: List<e>): a<e> {
        return object : a<e>(oldList, newList) {
            /**
             * Identity compares a_4. Content compares only i and d_2, the two fields the bind code
             * reads for the picture and the name, so a change elsewhere does not rebind the row.
             */
            override fun isSameItem(oldItem: e, newItem: e): Boolean = oldItem.a_4 == newItem.a_4

            override fun isSameContent(oldItem: e, newItem: e): Boolean =
                oldItem.i == newItem.i && oldItem.d_2 == newItem.d_2

        }
    }

    override fun getViewToTouchToStartDraggingItem(item: e, viewHolder: com.ernestoyaquello.dragdropswiperecyclerview.c, position: Int): View? {
        // The whole row root starts a drag in either layout, so touching anywhere on the row can
        // begin dragging.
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

    override fun onBindViewHolder(item: e, viewHolder: com.ernestoyaquello.dragdropswiperecyclerview.c, position: Int) {
        val imgRemove = if (viewHolder is ListViewHolder) {
            bindListViewHolder(viewHolder, item)
            viewHolder.binding.imgRemove
        } else if (viewHolder is GridViewHolder) {
            bindGridViewHolder(viewHolder, item)
            viewHolder.binding.imgRemove
        } else null
    }

    val itemDecoration: RecyclerView.ItemDecoration
        get() {
            return object : RecyclerView.ItemDecoration() {
                private val spacing =
                    context.resources.getDimensionPixelSize(2131165842)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // List mode adds no offsets. Grid items get the same spacing on all four
                    // sides, so with a spacing of 8px two adjacent cells sit 16px apart.
                    if (config.listPreviewType == ListPreviewType.Grid) {
                        outRect.set(spacing, spacing, spacing, spacing)
                    }
                }
            }
        }


    private fun bindListViewHolder(holder: ListViewHolder, item: e) {
        val binding = holder.binding
        val imgRemove = binding.imgRemove
        val imgPreview = binding.imgPreview
        val tvNamePreview = binding.tvNamePreview
        val tvName = binding.tvName
        bindCommonViewProperties(imgRemove, imgPreview, tvNamePreview, tvName, holder.layoutPosition, item)
    }

    private fun bindGridViewHolder(holder: GridViewHolder, item: e) {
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
        contact: e,
    ) {
        imgRemove.beVisible()
        // Colours cycle by layout position: with 5 colours, position 7 uses index 2. A negative
        // position gives a negative remainder, getOrNull returns null, and a random colour is
        // used.
        val color = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
        imgPreview.setBackgroundColor(color)

        val uri = contact.i
        val uriString = uri?.toString()
        val displayName = contact.d_2

        // A blank URI string is treated the same as a missing one.
        if (!uriString.isNullOrBlank()) {
            // If there's a URI, load the image.
            context.ensureActivityNotDestroyed(p(tvNamePreview, this, uri, imgPreview, 1))
        } else {
            // If no URI, show the first letter of the display name.
            val firstLetter = displayName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
            // A missing letter or a digit shows the placeholder icon instead of a letter.
            if (firstLetter.isNullOrBlank() || TextUtils.isDigitsOnly(firstLetter)) {
                tvNamePreview.setText("")
                context.ensureActivityNotDestroyed(ResultSupplier(1, this, imgPreview))
            } else {
                tvNamePreview.setText(firstLetter)
                // Clears any photo left from an earlier binding of this recycled holder, so the
                // letter shows on the colour background.
                imgPreview.setImageDrawable(null)
            }
        }

        tvName.setText(displayName)
        // The listener holds the contact rather than the position, so the callback receives the
        // bound item even after rows are dragged.
        imgRemove.setOnClickListener(ViewClickDispatcher(1, this, contact))
    }

    companion object {
        @JvmStatic
        fun loadPreviewImage(
            view: MaterialTextView,
            itemRef: EditFavoriteContactAdapter,
            uri: Uri,
            imgPreview: AppCompatImageView,
        ) {
            // Clears a letter left from an earlier binding before the photo loads.
            view.setText("")
            (com.bumptech.glide.b.d(itemRef.context).j(uri).b() as j<*>).A(imgPreview)
        }

        @JvmStatic
        fun setPlaceholderDrawable(imgPreview: AppCompatImageView, itemRef: EditFavoriteContactAdapter) {
            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imgPreview.setImageDrawable(ContextCompat.getDrawable(itemRef.context, R.drawable.ic_person_preview_filled))
        }

        @JvmStatic
        fun onRemoveClicked(edit_favorite_contact: EditFavoriteContactAdapter, item: e, it: View?) {
            // The click does nothing when no callback has been set.
            edit_favorite_contact.contactRemoveCallback?.invoke(item)
        }

        private const val LIST_TYPE = 0
        private const val GRID_TYPE = 1
    }
}
