package com.example.onboardingsdk

import android.app.Application
import android.widget.TextView
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.activities.PopUpActivity
import com.example.onboardingsdk.fragments.PhonePermissionFragment
import com.example.onboardingsdk.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingSdkTest {

    @Test
    fun onboardingStartsOnThePhonePermissionScreen() {
        PermissionUtils.programName = "Contacts Manager"
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is PhonePermissionFragment)
        val view = fragment!!.requireView()
        assertTrue(view.isShown)
        assertEquals("Contacts Manager", view.findViewById<TextView>(R.id.containerTV).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.allowBtn).isShown)
    }

    @Test
    fun popUpShowsTheOverlayGuide() {
        PermissionUtils.programName = "Contacts Manager"
        val activity = Robolectric.buildActivity(PopUpActivity::class.java).setup().get()

        assertTrue(activity.binding.root.isShown)
        assertEquals("Contacts Manager", activity.binding.AppNameTv.text.toString())
        assertTrue(activity.binding.grantNow.text.toString().endsWith("Contacts Manager"))
        activity.binding.imgCancel.performClick()
        assertTrue(activity.isFinishing)
    }
}
