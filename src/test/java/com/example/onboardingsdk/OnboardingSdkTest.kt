/*
 * Drives the onboarding screens under Robolectric and checks what they show and what a tap does.
 * Each test builds a real activity through its lifecycle and flushes pending fragment transactions
 * before reading the fragment container. It then finds views by id. PermissionUtils.programName is
 * shared static state. It is set before an activity is built wherever a test asserts the app name
 * shown on screen.
 */
package com.example.onboardingsdk

import android.Manifest
import android.app.Application
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.activities.PopUpActivity
import com.example.onboardingsdk.fragments.LinkSpan
import com.example.onboardingsdk.fragments.LocationPermissionFragment
import com.example.onboardingsdk.fragments.PhonePermissionFragment
import com.example.onboardingsdk.fragments.SkipTracking
import com.example.onboardingsdk.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Robolectric runner gives each test a simulated Android framework, so activities can be
 * created and views laid out without a device.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSdkTest {

    @Test
    fun onboardingStartsOnThePhonePermissionScreen() {
        // Set before the activity is built, so the screen it creates can show this name;
        // containerTV is expected to hold exactly this string.
        PermissionUtils.programName = "Contacts Manager"
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the activity can be recreated at the end.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        // Fragment commits are asynchronous; without this flush, findFragmentById could still
        // answer null or an older fragment.
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is PhonePermissionFragment)
        // requireView throws if the fragment has no view, so this also proves the view was
        // created.
        val view = fragment!!.requireView()
        assertTrue(view.isShown)
        assertEquals("Contacts Manager", view.findViewById<TextView>(R.id.containerTV).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.allowBtn).isShown)

        // A skip goes on inside SkipTracking, which the activity restores after a rotation.
        view.findViewById<TextView>(R.id.binTV).performClick()
        // Flushes the transaction the click started, before the container is checked again.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is SkipTracking)
        // recreate() destroys and rebuilds the activity as a configuration change would; the check
        // runs on the new instance.
        assertTrue(controller.recreate().get().findViewById<View>(R.id.fragment_container).isShown)
    }

    @Test
    fun theLocationScreensFirstLinkAsksForLocationAsItsButtonDoes() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.showFragment(LocationPermissionFragment())
        activity.supportFragmentManager.executePendingTransactions()
        // single() fails unless exactly one LinkSpan in the header has kind 0. onClick is called
        // directly with the header view instead of a simulated touch.
        val header = activity.findViewById<TextView>(R.id.linkText)
        (header.text as Spanned).getSpans(0, header.length(), LinkSpan::class.java).single { it.kind == 0 }.onClick(header)
        // Only membership is checked, so the same request may ask for other permissions alongside
        // fine location.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun popUpShowsTheOverlayGuide() {
        PermissionUtils.programName = "Contacts Manager"
        val activity = Robolectric.buildActivity(PopUpActivity::class.java).setup().get()

        assertTrue(activity.binding.root.isShown)
        assertEquals("Contacts Manager", activity.binding.AppNameTv.text.toString())
        // endsWith leaves the wording before the name free.
        assertTrue(activity.binding.grantNow.text.toString().endsWith("Contacts Manager"))
        activity.binding.imgCancel.performClick()
        // The cancel image has to call finish(), which is what makes isFinishing true.
        assertTrue(activity.isFinishing)
    }
}
