/*
 * Supplies the home ViewPager2 with tab fragments from a diffed tab list; the context passed in
 * must be a FragmentActivity or the cast throws.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentarel.manager.backup.merger.domain.model.Tab

/**
 * ViewPager Adapter for Home Activity
 */
class HomePagerAdapter(context: Context) : FragmentStateAdapter(context as FragmentActivity) {

    /**
     * Tab lists are submitted here, and both page lookup and count read its currentList.
     */
    val differ = AsyncListDiffer(this, TabDiffCallback())

    override fun createFragment(position: Int) = differ.currentList[position].fragment

    override fun getItemCount(): Int = differ.currentList.size
}
