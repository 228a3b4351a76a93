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
import contacts.core.entities.l1

class RawContactAccountAdapter(
    private val context: Context
) : RecyclerView.Adapter<RawContactAccountAdapter.RawContactAccountViewHolder>() {

    /**
     * While this is null, row clicks are ignored.
     */
    var rawContactSelectCallback: ((l1?) -> Unit)? = null
    private val colorArray = context.resources.getIntArray(R.array.account_colors)

    inner class RawContactAccountViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<l1>() {
        override fun areContentsTheSame(
            oldItem: l1,
            newItem: l1
        ): Boolean {
            // Only c and e are compared because they are the values the row shows. Changes to
            // other fields do not rebind the row.
            return oldItem.c == newItem.c && oldItem.e == newItem.e
        }

        override fun areItemsTheSame(
            oldItem: l1,
            newItem: l1
        ): Boolean {
            // Rows are matched by a_4, so an item keeps its row across updates while a_4 is
            // unchanged.
            return oldItem.a_4 == newItem.a_4
        }
    })

    private fun onItemClick(rawContact: l1?, view: View){
        rawContactSelectCallback?.invoke(rawContact)
    }

    override fun getItemCount() = differ.currentList.size


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RawContactAccountViewHolder, position: Int) {
        // A position outside the current list leaves the holder as it was.
        differ.currentList.getOrNull(position)?.let { rawContact ->
            with(holder.binding){

                // The color depends only on position. With 5 colors, position 7 gets index 2, and
                // an item that moves changes color.
                val randomColor = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
                imgPreview.setBackgroundColor(randomColor)

                val accountName = rawContact.e
                // A null or empty name shows "#". Otherwise the row shows the first character in
                // upper case.
                val initialLetter = accountName?.firstOrNull()?.toString()?.uppercase() ?: "#"

                tvAccountPreview.text = initialLetter
                tvAccountName.text = accountName ?: context.getString(R.string.no_name)

                val account = rawContact.c

                // A null account shows the phone and local storage labels instead.
                val accountEmail = account?.name ?: context.getString(R.string.phone)
                val accountType = account?.type ?: context.getString(R.string.local_storage)

                tvDescription.text = "$accountEmail, $accountType"
                // The checkbox is hidden on every row.
                cbStatus.beGone()

                root.setOnClickListener { onItemClick(rawContact, it) }
            }
        }
    }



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
