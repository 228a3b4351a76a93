/*
 * Callers pass a list to differ.submitList, and the adapter shows differ.currentList with one row
 * per account. Each bind colours a preview square from the account_colors array by position, shows
 * the first letter of the name, hides the count and starts the row unchecked. Tapping a row
 * toggles its checkbox. That checkbox change, not the tap itself, reaches
 * checkStatusChangeCallback.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account

import android.accounts.Account
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.databinding.ItemAccountBinding

/**
 * Single-choice list of accounts for ContactAccountPickerFragment. A null account is the phone's
 * own (local) account. Rows look like those of [ContactAccountsAdapter], without a contact count;
 * checking a row reports (checked, account) through [checkStatusChangeCallback].
 */
class ContactAccountPickerAdapter(
    private val context: Context
) : RecyclerView.Adapter<ContactAccountPickerAdapter.AccountViewHolder>() {

    /**
     * Set by the host; while it is null, checks are dropped.
     */
    var checkStatusChangeCallback: ((Boolean, Account?) -> Unit)? = null

    private val colorArray: IntArray = context.resources
        .getIntArray(R.array.account_colors)

    /**
     * Diffs on a background thread: equality decides item identity, and name plus type decide
     * content.
     */
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<Account?>() {
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem.name == newItem.name && oldItem.type == newItem.type
        }
    )

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ItemAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // Skips a position that the differ's current list no longer holds.
        if (position !in differ.currentList.indices) return
        val account = differ.currentList[position]

        holder.binding.apply {
            // Colours cycle by position; with five colours, row 7 takes index 2.
            val color = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
            imgPreview.setBackgroundColor(color)

            // A null account or a blank name falls back to the phone label.
            val accountName = account?.name
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.phone)
            tvAccountPreview.text = accountName.first().toString().uppercase()
            tvAccountName.text = accountName

            tvDescription.text = account?.type
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.local_storage)

            tvContactCountValue.beGone()

            // Clearing the old listener first stops the reset of a recycled row from reporting an
            // uncheck for its previous account.
            cbStatus.setOnCheckedChangeListener(null)
            cbStatus.isChecked = false

            root.setOnClickListener {
                cbStatus.toggle()
            }

            // Set last, so only toggles made after binding reach the callback, each with this
            // row's account.
            cbStatus.setOnCheckedChangeListener { _, checked ->
                checkStatusChangeCallback?.invoke(checked, account)
            }
        }
    }

    inner class AccountViewHolder(val binding: ItemAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
