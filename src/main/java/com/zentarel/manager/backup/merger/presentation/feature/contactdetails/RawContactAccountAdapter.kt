/*
 * Lists raw contacts as account rows in a RecyclerView. Each row shows a colored initial, the
 * display name, and the account name and type. The list is held by differ, so callers give it new
 * lists through the differ. getItemCount and onBindViewHolder both read differ.currentList, and
 * the item callback decides which rows are rebound after an update. A tap on a row passes that
 * row's RawContact to rawContactSelectCallback.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.databinding.ItemAccountBinding
import contacts.core.entities.RawContact

class RawContactAccountAdapter(
    private val context: Context
) : RecyclerView.Adapter<RawContactAccountAdapter.RawContactAccountViewHolder>() {

    /**
     * Set by the owner after construction. While it is null, row taps do nothing.
     */
    var rawContactSelectCallback: ((RawContact?) -> Unit)? = null
    /**
     * Read once when the adapter is created and indexed by row position in onBindViewHolder.
     */
    private val colorArray = context.resources.getIntArray(R.array.account_colors)

    inner class RawContactAccountViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<RawContact>() {
        override fun areContentsTheSame(
            oldItem: RawContact,
            newItem: RawContact
        ): Boolean {
            // Only account and displayNamePrimary are compared because they are the values the row
            // shows. Changes to other fields do not rebind the row.
            return oldItem.account == newItem.account && oldItem.displayNamePrimary == newItem.displayNamePrimary
        }

        override fun areItemsTheSame(
            oldItem: RawContact,
            newItem: RawContact
        ): Boolean {
            // Rows are matched by id, so an item keeps its row across updates while id is
            // unchanged.
            return oldItem.id == newItem.id
        }
    })

    private fun onItemClick(rawContact: RawContact?, view: View){
        rawContactSelectCallback?.invoke(rawContact)
    }

    override fun getItemCount() = differ.currentList.size


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RawContactAccountViewHolder, position: Int) {
        // A position outside the current list leaves the holder unchanged.
        differ.currentList.getOrNull(position)?.let { rawContact ->
            with(holder.binding){

                // The color cycles with position. With five colors, position 7 takes index 7 % 5 =
                // 2, so a given position gets the same color every time it is bound.
                val randomColor = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
                imgPreview.setBackgroundColor(randomColor)

                val accountName = rawContact.displayNamePrimary
                // 'anna' gives 'A'. A null or empty display name gives '#'.
                val initialLetter = accountName?.firstOrNull()?.toString()?.uppercase() ?: "#"

                tvAccountPreview.text = initialLetter
                tvAccountName.text = accountName ?: context.getString(R.string.no_name)

                val account = rawContact.account

                // With no account, both parts fall back to string resources, so the description
                // becomes the phone label, a comma, then the local storage label.
                val accountEmail = account?.name ?: context.getString(R.string.phone)
                val accountType = account?.type ?: context.getString(R.string.local_storage)

                tvDescription.text = "$accountEmail, $accountType"
                // The status checkbox from the item layout is hidden on every bound row.
                cbStatus.beGone()

                // The listener is replaced on each bind, so a recycled holder reports the contact
                // it now shows.
                root.setOnClickListener { onItemClick(rawContact, it) }
            }
        }
    }



    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RawContactAccountViewHolder {
        return RawContactAccountViewHolder(
            ItemAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
