/*
 * Shows the feedback image paths as thumbnails, each with a remove button. The list lives in an
 * AsyncListDiffer that uses the path string as both identity and content. The activity submits new
 * lists to it, and the adapter reports removals through imageRemoveCallback without editing its
 * own list.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentarel.manager.backup.merger.databinding.ItemFeedbackImageBinding

class FeedbackImageAdapter(private val context: Context) :
    RecyclerView.Adapter<FeedbackImageAdapter.FeedbackImageViewHolder>() {
    /**
     * Both checks use string equality, so a new list produces only inserts, removals and moves,
     * never change updates, and equal paths count as the same item.
     */
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String,
            ): Boolean = oldItem == newItem
        },
    )

    /**
     * This stays null until the activity assigns it, and until then remove clicks do nothing.
     */
    var imageRemoveCallback: ((String) -> Unit)? = null

    override fun getItemCount(): Int = differ.currentList.size

    inner class FeedbackImageViewHolder(
        val binding: ItemFeedbackImageBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: FeedbackImageViewHolder,
        position: Int,
    ) {
        /**
         * getOrNull skips binding when the position lies outside the current list.
         */
        val currentPath = differ.currentList.getOrNull(position) ?: return
        with(holder.binding) {
            Glide
                .with(context)
                .load(currentPath)
                .override(imgPreview.width, imgPreview.height)
                .centerCrop()
                .into(imgPreview)
            imgRemove.setOnClickListener {
                // The lookup uses layoutPosition at click time rather than the bound position, so
                // a holder shifted by a later diff reports the path it now shows. A position with
                // no item is ignored.
                val path = differ.currentList.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
                imageRemoveCallback?.invoke(path)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeedbackImageViewHolder {
        val binding =
            ItemFeedbackImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return FeedbackImageViewHolder(binding)
    }
}
