/*
 * Runs one of two follow-ups in the overlay-permission flow, chosen by runnableType. Type 0 opens
 * PopUpActivity. Any other type records whether overlay drawing is now allowed and restarts the
 * host activity.
 */
package com.example.onboardingsdk.fragments

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.example.onboardingsdk.activities.PopUpActivity

class OverlayPermissionRunnable(
    private val fragment: OnboardingFragment,
    private val activity: FragmentActivity,
    private val runnableType: Int,
) : Runnable {
      override fun run() {
          when (runnableType) {
              0 -> {
                  val intent = Intent(activity, PopUpActivity::class.java).addFlags(
                      Intent.FLAG_ACTIVITY_SINGLE_TOP
                  )
                  fragment.startActivity(intent)
              }
              else -> {
                  // The state is read at run time, so it reflects what the user chose. Allow and
                  // deny each log their own event and set the phone status to true or false.
                  if (Settings.canDrawOverlays(fragment.requireContext())) {
                      fragment.appTrackingManager.logEvent("view_enable_overlay_permission_allow")
                      fragment.permissionViewModel.setPhoneStatus(true)
                  } else {
                      fragment.appTrackingManager.logEvent("view_enable_overlay_permission_deny")
                      fragment.permissionViewModel.setPhoneStatus(false)
                  }
                  // The activity relaunches its own intent as a fresh task with no animation.
                  // overridePendingTransition(0, 0) around finish suppresses the transition.
                  // is_from_overlay is true unless isFirstTimeOverlay is set.
                  val intent: Intent = activity.getIntent()
                  activity.overridePendingTransition(0, 0)
                  intent.flags =
                      (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                  intent.putExtra("is_from_overlay", !fragment.isFirstTimeOverlay)
                  activity.finish()
                  activity.overridePendingTransition(0, 0)
                  activity.startActivity(intent)
              }
          }
      }
  }
