/*
 * Handles taps on LocationPermissionFragment views, with the action chosen by kind. Kind 0 records
 * a "location_permission_granted" count through the fragment's view model, then requests fine and
 * coarse location with code 1002. Every other kind opens a URL read from a string resource in a
 * viewer activity on a new task. One listener class serves every view, each built with a different
 * kind.
 */
package com.example.onboardingsdk.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import com.example.onboardingsdk.R

class ClickListener(
    val fragment: LocationPermissionFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The count is taken at tap time, before the user answers the permission dialog.
                fragment.permissionViewModel.incrementCount("location_permission_granted")
                // The request goes through requireActivity(), so the result arrives at the
                // activity under code 1002, and the call throws if the fragment is detached.
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1002
                )
            }
            1 -> {
                // startActivity is not wrapped in a try here, so an ActivityNotFoundException for
                // a URL no app handles propagates out of onClick.
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.words_706))
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            2 -> {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.words_303))
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            3 -> {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.words_42))
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            4 -> {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.words_557))
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            else -> {
                // Any kind above 4, or any negative kind, opens words_753.
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.words_753))
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
