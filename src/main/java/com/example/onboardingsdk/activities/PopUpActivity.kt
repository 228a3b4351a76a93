/*
 * Fills a popup screen with the app name and icon held in PermissionUtils and a grant prompt built
 * from that name. It then attaches click listeners to the cancel image and the touch area, and an
 * animator listener to the animation view.
 */
package com.example.onboardingsdk.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.onboardingsdk.R
import com.example.onboardingsdk.databinding.ActivityPopUpBinding
import com.example.onboardingsdk.utils.PermissionUtils

class PopUpActivity : AppCompatActivity() {
    lateinit var binding: ActivityPopUpBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val applicationName = PermissionUtils.appName
        binding.AppNameTv.text = applicationName
        val accessPerm = getString(R.string.access_perm_to_start_using, PermissionUtils.appName)
        binding.grantNow.text = accessPerm

        val imageResource = PermissionUtils.appIcon
        binding.phoneLogo.setImageDrawable(imageResource)

        // Both click listeners are LoopListener instances told apart only by the integer: 0 for
        // the cancel image and 1 for the touch area.
        val changes = LoopListener(this, 0)
        binding.imgCancel.setOnClickListener(changes)

        val loopListener = LoopListener(this, 1)
        binding.lottieTouch.setOnClickListener(loopListener)

        val popUpAnimatorListener = PopUpAnimatorListener(this)
        binding.lottie.addAnimatorListener(popUpAnimatorListener)

    }
}
