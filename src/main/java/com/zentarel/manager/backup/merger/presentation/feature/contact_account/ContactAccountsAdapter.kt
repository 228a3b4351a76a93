/*
 * Shows each account with its contact count in a RecyclerView and tracks which rows are checked.
 * Items are Pair<Account?, Int> values held by differ, whose callbacks match rows by account and
 * choose between a full rebind and a checkbox-only refresh keyed by SELECTION_CHANGE. Checked
 * accounts live in selectedContactAccountList, which the checkbox listener changes and then
 * reports in full through checkStatusChangeCallback. The list is a public var, and both bind paths
 * read whichever list is current.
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
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.ItemAccountBinding
import java.util.Locale

class ContactAccountsAdapter(
    private val context: Context
) : RecyclerView.Adapter<ContactAccountsAdapter.AccountViewHolder>() {

    /**
     * Private and only read in this class, so every row currently shows its checkbox.
     */
    private var isShowSelectionCheckBox = true

    var selectedContactAccountList = mutableListOf<Account?>()

    /**
     * Receives the same mutable list object after each toggle, not a copy, so a holder of it sees
     * later changes.
     */
    var checkStatusChangeCallback: ((List<Account?>) -> Unit)? = null

    companion object {
        private const val SELECTION_CHANGE = "selection_change"
    }

    /**
     * Colors are picked by row position, cycling through this array.
     */
    private val colorArray: IntArray = context.resources
        .getIntArray(R.array.account_colors)

    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<Pair<Account?, Int>>() {
            override fun areItemsTheSame(
                oldItem: Pair<Account?, Int>,
                newItem: Pair<Account?, Int>
            ): Boolean {
                // Rows match by Account equality, which compares name and type, so a null account
                // matches only another null.
                return (oldItem.first == newItem.first)
            }

            override fun areContentsTheSame(
                oldItem: Pair<Account?, Int>,
                newItem: Pair<Account?, Int>
            ): Boolean {
                return (oldItem.first?.name == newItem.first?.name
                        && oldItem.first?.type == newItem.first?.type
                        && oldItem.second == newItem.second)
            }

            override fun getChangePayload(
                oldItem: Pair<Account?, Int>,
                newItem: Pair<Account?, Int>
            ): Any? {
                return if (
                    oldItem.first?.name == newItem.first?.name
                    && oldItem.first?.type == newItem.first?.type
                    && oldItem.second == newItem.second
                ) {
                    SELECTION_CHANGE
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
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
        // Returns without binding if the position is outside the current list.
        val item = differ.currentList.getOrNull(position) ?: return

        val account = item.first
        val contactCount = item.second

        holder.binding.apply {

            // With 5 colors, position 7 uses index 2, so colors repeat every 5 rows.
            val color = colorArray.getOrNull(position % colorArray.size) ?: colorArray.random()
            imgPreview.setBackgroundColor(color)

            val accountName = account?.name
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.phone)
            // The preview shows only the first character uppercased, so the name work shows W; a
            // non-blank name always has that character.
            tvAccountPreview.text = accountName.first().toString().uppercase()

            tvAccountName.text = accountName

            val accountType = account?.type
                ?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.local_storage)
            tvDescription.text = accountType

            tvContactCountValue.beVisible()
            // Formatting with the default locale renders the count using that locale's digits.
            tvContactCountValue.text = String.format(Locale.getDefault(), "%d", contactCount)

            cbStatus.beVisibleIf(isShowSelectionCheckBox)
            // Detach the listener of a previously bound account before restoring the state
            cbStatus.setOnCheckedChangeListener(null)
            // Setting the state while no listener is attached keeps this assignment from adding or
            // removing the account and from firing the callback.
            cbStatus.isChecked = selectedContactAccountList.contains(account)


            // Row Click
            root.setOnClickListener {
                // Toggling the checkbox fires its change listener, so row clicks and direct
                // checkbox taps share one update path.
                cbStatus.toggle()
            }


            // CheckBox Change
            cbStatus.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // The listener runs only on a real state change, and binding checks the box
                    // only for accounts already listed, so a check adds the account once.
                    selectedContactAccountList.add(account)
                } else {
                    // remove drops only the first equal entry.
                    selectedContactAccountList.remove(account)
                }
                checkStatusChangeCallback?.invoke(selectedContactAccountList)
            }
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the SELECTION_CHANGE payload takes this short path, updating checkbox visibility
        // and state without touching text or color.
        if (payloads.contains(SELECTION_CHANGE)) {
            val item = differ.currentList.getOrNull(position) ?: return
            val account = item.first

            holder.binding.cbStatus.apply {
                beVisibleIf(isShowSelectionCheckBox)
                isChecked = selectedContactAccountList.contains(account)
            }
        } else {
            // Any other payload, including an empty list, goes to the default implementation,
            // which performs the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class AccountViewHolder(val binding: ItemAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
