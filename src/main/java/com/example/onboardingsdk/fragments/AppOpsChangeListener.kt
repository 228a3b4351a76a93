/*
 * On any app-op change, unregisters itself from the fragment's AppOpsManager so it acts only once,
 * then posts an OverlayPermissionRunnable of type 1 to the activity's UI thread.
 */
package com.example.onboardingsdk.fragments

import android.app.AppOpsManager
import androidx.fragment.app.FragmentActivity

class AppOpsChangeListener(
    private val fragment: OnboardingFragment,
    private val activity: FragmentActivity,
) : AppOpsManager.OnOpChangedListener {
      override fun onOpChanged(op: String, packageName: String) {
          fragment.appOps.stopWatchingMode(this)
          this.activity.runOnUiThread(
              OverlayPermissionRunnable(fragment, this.activity, 1)
          )
      }
  }
