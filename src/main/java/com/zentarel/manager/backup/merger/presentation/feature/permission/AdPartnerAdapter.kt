package com.zentarel.manager.backup.merger.presentation.feature.permission

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.common.extensions.openBrowser
import com.zentarel.manager.backup.merger.databinding.ItemAdPartnerBinding

/**
 * Lists the partners that PartnersDialogFragment discloses: each item is a pair of the partner's
 * name and its privacy policy URL, which the row's link opens in the browser.
 */
class AdPartnerAdapter(val context: Context) :
    RecyclerView.Adapter<AdPartnerAdapter.AdPartnerViewHolder>() {

    val differ: AsyncListDiffer<Pair<String, String>> = AsyncListDiffer(this, object :
        DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean =
            oldItem.first == newItem.first

        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean =
            oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdPartnerViewHolder {
        return AdPartnerViewHolder(
            ItemAdPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AdPartnerViewHolder, position: Int) {
        differ.currentList.getOrNull(position)?.let { (name, url) ->
            holder.binding.apply {
                tvAdPartner.text = name
                tvPrivacyPolicyUrl.setOnClickListener { onItemClick(url, it) }
            }
        }
    }

    private fun onItemClick(url: String, view: View) {
        // The adapter is built with the activity as its context (Hilt's activity context).
        (context as? Activity)?.openBrowser(url)
    }

    inner class AdPartnerViewHolder(
        val binding: ItemAdPartnerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
