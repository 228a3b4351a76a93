/*
 * Lists backup files in a RecyclerView. AsyncListDiffer holds the current items, which callers
 * submit through differ. Selection mode is on whenever the selected-path list is non-empty. In
 * that mode a tap or long press toggles a row, and the row is refreshed through the
 * SELECTION_CHANGE payload. Otherwise a tap opens the item through backupItemClickCallback, and a
 * long press starts selection. Every change to the selection is reported through
 * backupItemUpdateCallback. updateSelectedBackupPathList lets the host restore a selection, but it
 * does not refresh any rows.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.databinding.ItemBackupFileBinding
import com.zentarel.manager.backup.merger.domain.model.BackUp
import org.apache.commons.io.FileUtils
import java.text.SimpleDateFormat
import java.util.Locale

class BackUpFileAdapter : RecyclerView.Adapter<BackUpFileAdapter.BackUpFileViewHolder>() {
    var backupItemClickCallback: ((BackUp) -> Unit)? = null
    /**
     * Receives the adapter's own mutable list, so later toggles change the list the receiver
     * already holds.
     */
    var backupItemUpdateCallback: ((List<String>, Boolean) -> Unit)? = null
    private var selectedBackupFilePathList = arrayListOf<String>()
    /**
     * Rows are matched by filePath; a matched row is redrawn only when its size, name or time
     * differs.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<BackUp>() {
        override fun areItemsTheSame(oldItem: BackUp, newItem: BackUp): Boolean {
            return oldItem.filePath == newItem.filePath
        }

        override fun areContentsTheSame(oldItem: BackUp, newItem: BackUp): Boolean {
            return oldItem.fileSize == newItem.fileSize && oldItem.fileName == newItem.fileName && oldItem.fileTime == newItem.fileTime
        }
    })

    private fun onItemClick(item: BackUp, viewHolder: BackUpFileViewHolder) {
        // With nothing selected, a tap opens the item; during selection it toggles that row
        // instead.
        if (selectedBackupFilePathList.isEmpty()) backupItemClickCallback?.invoke(item)
        else {
            toggleKeyInList(item.filePath)
            notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
        }
    }

    private fun onItemLongClick(item: BackUp, viewHolder: BackUpFileViewHolder): Boolean {
        if (selectedBackupFilePathList.isEmpty()) {
            // The first long press adds its path and reports true, but does not notify any row.
            selectedBackupFilePathList.add(item.filePath)
            backupItemUpdateCallback?.invoke(selectedBackupFilePathList, true)
        } else {
            toggleKeyInList(item.filePath)
            notifyItemChanged(viewHolder.layoutPosition, SELECTION_CHANGE)
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    private fun toggleKeyInList(key: String?) {
        // A null path is ignored and no callback fires.
        key ?: return
        if (selectedBackupFilePathList.contains(key)) selectedBackupFilePathList.remove(key)
        else selectedBackupFilePathList.add(key)
        // The flag is true once the list becomes empty, for example when the last selected path is
        // removed.
        backupItemUpdateCallback?.invoke(selectedBackupFilePathList, selectedBackupFilePathList.isEmpty())
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun updateSelectedBackupPathList(pathList: List<String>?) {
        // Clears and refills the same list instance instead of replacing it, so references handed
        // out earlier stay current. No rows are notified, so the caller must refresh them.
        selectedBackupFilePathList.clear()
        selectedBackupFilePathList.addAll(pathList ?: emptyList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BackUpFileViewHolder {
        val binding = ItemBackupFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BackUpFileViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BackUpFileViewHolder,
        position: Int
    ) {
        // getOrNull leaves the row untouched if the position is past the current list.
        differ.currentList.getOrNull(position)?.also { backup ->
            holder.binding.run {
                // byteCountToDisplaySize rounds down to whole units: 1,572,864 bytes shows as "1
                // MB". The date is formatted day/month/year with US locale, and a new formatter is
                // built on every bind.
                val itemInfo = "${FileUtils.byteCountToDisplaySize(backup.fileSize)} . ${SimpleDateFormat("dd/MM/yyyy", Locale.US).format(backup.fileTime)}"
                tvPrimary.text = backup.fileName
                tvSecondary.text = itemInfo
                imgSelection.isActivated = selectedBackupFilePathList.contains(backup.filePath)
                // The selection icon is hidden outside selection mode. Inside it, the activated
                // state marks the selected rows.
                imgSelection.beGoneIf(selectedBackupFilePathList.isEmpty())
                // The holder is captured so that its layoutPosition is read when the click
                // happens, not when the row is bound.
                root.setOnClickListener {
                    onItemClick(backup, holder)
                }
                root.setOnLongClickListener {
                    onItemLongClick(backup, holder)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BackUpFileViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection payload updates only the icon. Any other payload falls back to the full bind
        // through super.
        if (payloads.contains(SELECTION_CHANGE)) {
            differ.currentList.getOrNull(position)?.also { backup ->
                holder.binding.run {
                    imgSelection.isActivated = selectedBackupFilePathList.contains(backup.filePath)
                    imgSelection.beGoneIf(selectedBackupFilePathList.isEmpty())
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        /**
         * Payload token that marks a change to the selection state alone.
         */
        const val SELECTION_CHANGE = "selection_change"
    }

    inner class BackUpFileViewHolder(val binding: ItemBackupFileBinding) :
        RecyclerView.ViewHolder(binding.root)
}
