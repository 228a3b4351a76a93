/*
 * Hides the activity's ad container when an ad fails to load, then retries after three seconds and
 * shows the container again only if the network is connected.
 */
package com.example.mylibrary.calling.Activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.mylibrary.calling.Util.AdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadFailureListener(private val activity: MainCallActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        activity.activitycallMainBinding.rlAdLayout.visibility = View.GONE
        // Runs in the lifecycle scope, so a pending retry is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            delay(3000)
            activity.loadAd()
            activity.activitycallMainBinding.rlAdLayout.visibility =
                if (AdUtil.isNetworkConnected(activity)) View.VISIBLE else View.GONE
        }
    }
}
