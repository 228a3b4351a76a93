/*
 * Supplies each tab's icon as a TabLayoutMediator attaches the tabs, and tints every configured
 * icon with the after-call tab tint color.
 */
package com.example.mylibrary.calling.Activity

import android.graphics.PorterDuff
import com.example.mylibrary.R
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The activity is used only as the Context for resolving the tint color.
 */
class TabIconConfigurator(private val activity: MainCallActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions 0 to 3 each get an icon; any other position is left without an icon or tint.
        when (position) {
            0 -> {
                tab.setIcon(R.drawable.ic_tab_message)
                // SRC_IN keeps the drawable's shape and replaces its colors with the tint, so all
                // tabs share one color.
                tab.icon!!.setColorFilter(ContextCompat.getColor(activity, R.color.aftercall_tab_tint), PorterDuff.Mode.SRC_IN)
            }
            1 -> {
                tab.setIcon(R.drawable.ic_tab_reminder)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, R.color.aftercall_tab_tint), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                tab.setIcon(R.drawable.ic_tab_user)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, R.color.aftercall_tab_tint), PorterDuff.Mode.SRC_IN)
            }
            3 -> {
                tab.setIcon(R.drawable.ic_tab_user)
                tab.setIcon(R.drawable.ic_tab_app)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, R.color.aftercall_tab_tint), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
