/*
 * Treats tabs with the same fragment as one item, and counts them as changed only when their name
 * resource differs.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import androidx.recyclerview.widget.DiffUtil
import com.zentarel.manager.backup.merger.domain.model.Tab

class TabDiffCallback : DiffUtil.ItemCallback<Tab>() {
    override fun areItemsTheSame(oldItem: Tab, newItem: Tab) = oldItem.fragment == newItem.fragment

    override fun areContentsTheSame(oldItem: Tab, newItem: Tab) = oldItem.nameId == newItem.nameId
}
