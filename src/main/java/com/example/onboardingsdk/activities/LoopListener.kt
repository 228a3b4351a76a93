package com.example.onboardingsdk.activities

import android.view.View

/**
 * Click listener of the overlay guide pop-up: kind 0 is the cancel icon, kind 1 a tap on the
 * animation. Either closes the pop-up and leaves the user on the settings screen beneath it.
 */
class LoopListener(val activity: PopUpActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
