package com.example.onboardingsdk.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.example.onboardingsdk.databinding.PhonePermissionBinding
import com.example.onboardingsdk.utils.PermissionUtils

/**
 * The "read our privacy policy" phrase in the phone-permission text: a tap opens the app's privacy
 * policy.
 */
class ExpandableTextSpan(
    val fragment: PhonePermissionFragment,
    val binding: PhonePermissionBinding,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(PermissionUtils.url))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // With no app able to open the link, the tap only logs the error.
            e.printStackTrace()
        }
    }
}
