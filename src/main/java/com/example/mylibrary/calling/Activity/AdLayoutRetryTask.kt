/*
 * Waits three seconds, reloads the activity's ad, then shows the ad container only while a network
 * connection is available.
 */
package com.example.mylibrary.calling.Activity

import android.view.View
import com.example.mylibrary.calling.Util.AdUtil
import kotlinx.coroutines.delay

class AdLayoutRetryTask(private val activity: MainCallActivity) {
    suspend fun execute() {
        delay(3000)
        activity.loadAd()
        activity.activitycallMainBinding.rlAdLayout.visibility =
            if (AdUtil.isNetworkConnected(activity)) View.VISIBLE else View.GONE
    }
}
