package com.example.mylibrary.calling.Activity

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Sets an icon and the same colour tint on each of four tabs; other positions get no icon.
 */
class TabIconConfigurator(private val activity: MainCallActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.setIcon(2131230927)
                // The tint goes on after setIcon because it targets the drawable that call
                // installed.
                tab.icon!!.setColorFilter(ContextCompat.getColor(activity, 2131099762), PorterDuff.Mode.SRC_IN)
            }
            1 -> {
                tab.setIcon(2131230928)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, 2131099762), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                tab.setIcon(2131230929)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, 2131099762), PorterDuff.Mode.SRC_IN)
            }
            3 -> {
                tab.setIcon(2131230929)
                tab.setIcon(2131230926)
                tab.icon?.setColorFilter(ContextCompat.getColor(activity, 2131099762), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
