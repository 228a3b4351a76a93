/*
 * Clickable text span for LocationPermissionFragment whose tap action depends on kind. Kind 0
 * forwards to the action button, kind 1 opens PermissionUtils.usageAnalyticsLink in a viewer on a
 * new task, and any other kind shows the fragment's settings sheet.
 */
package com.example.onboardingsdk.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.example.onboardingsdk.utils.PermissionUtils

class LinkSpan(
    val fragment: LocationPermissionFragment,
    val kind: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        when(kind) {
            // Forwards to the action button's own click handling, so tapping the span and tapping
            // the button act alike.
            0 -> {
                (fragment.binding.actionButton as TextView).performClick()
            }
            1 -> {
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(PermissionUtils.usageAnalyticsLink)
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // A missing handler app is only logged, so the tap has no visible effect.
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    // showSettingsSheet is called on the fragment class with the fragment passed
                    // in, and its ActivityNotFoundException is caught the same way as kind 1's.
                    LocationPermissionFragment.showSettingsSheet(fragment)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
