/*
 * Drives the app's launch screens under Robolectric, one activity at a time. Each step builds an
 * activity with start, reads the intent it fired with next, and feeds that intent back into start,
 * so the test follows the app's own chain from screen to screen. Before every test, setUp starts
 * the app through AppFixture and refuses overlay access. Each test then changes stored Config
 * flags, granted permissions or the install time to pick the branch the splash takes.
 * answerPermissionRequest grants whatever a screen last asked for, and waitFor polls the main
 * looper until the contact list shows the expected names.
 */
package com.zentarel.manager.backup.merger.presentation.feature.start

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.common.utils.ContactApp
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The app's start (ContactApp) and the start chain from SplashActivity to HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    /**
     * The started application; it is the context for Config, the shadows and every Intent built
     * here.
     */
    private lateinit var app: ContactApp

    @Before
    fun setUp() {
        app = AppFixture.start()
        // Settings.canDrawOverlays reports false from here on, and the AppOps mode below is
        // refused too, so a check through either one sees no access.
        ShadowSettings.setCanDrawOverlays(false)
        // Overlay access refused, so Continue has to send the user to the overlay settings.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
    }

    @Test
    fun newUserGoesFromSplashThroughPermissionAndLanguageToHomeWithTheStoresContacts() {
        // These two contacts are what the home list must show at the end of this test.
        AppFixture.addContact("Alice Archer", "555-0101")
        AppFixture.addContact("Bob Baker", "555-0102")

        val splash = start(SplashActivity::class.java)
        // A new user first sees the contact permission panel on the splash.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.cl_contact_permission).visibility)
        splash.findViewById<View>(R.id.btn_continue).performClick()
        // Continue raises a runtime permission request, which must be granted before the overlay
        // settings screen is opened.
        answerPermissionRequest(splash)
        val overlay = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        // Cancelling the overlay settings still moves the chain on to PermissionActivity, as the
        // next line asserts.
        shadowOf(splash).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)

        val permission = start(next(splash, PermissionActivity::class.java))
        permission.findViewById<View>(R.id.btn_get_start).performClick()
        answerPermissionRequest(permission)

        val language = start(next(permission, LanguageSelectActivity::class.java))
        val rows = language.findViewById<RecyclerView>(R.id.rv_language)
        // The view holder exists only because setup() in start has laid the list out; the !! fails
        // the test if row 1 was not laid out.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Spanish
        language.findViewById<View>(R.id.img_check).performClick()
        // The confirmed choice is stored, and a fresh Config on the same app reads it back.
        assertEquals("es", Config(app).selectedLanguage)

        val home = start(next(language, HomeActivity::class.java)) as HomeActivity
        // The chosen locale is already in HomeActivity's resources, so the language is applied
        // before home is shown.
        assertEquals("es", home.resources.configuration.locales[0].language)
        // The list may fill only after the activity has started, so it is polled for up to ten
        // seconds rather than read once.
        assertTrue(waitFor { listedTexts(home).containsAll(listOf("Alice Archer", "Bob Baker")) })
    }

    @Test
    fun returningUserWithoutOverlayAccessGetsTheOverlayScreenThenHome() {
        // These flags make the user a returning one; with location also granted, the splash is
        // expected to open OverlayPermissionActivity next.
        Config(app).apply { isPrivacyPolicyAccepted = true; isLanguageSelected = true }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val overlayScreen = start(next(start(SplashActivity::class.java), OverlayPermissionActivity::class.java))
        overlayScreen.findViewById<View>(R.id.btn_allow_permission).performClick()
        val settings = shadowOf(overlayScreen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        shadowOf(overlayScreen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        next(overlayScreen, HomeActivity::class.java)
        // The overlay screen is offered twice at most; then the splash goes on by its usual rule.
        next(start(SplashActivity::class.java), OverlayPermissionActivity::class.java)
        // On the third splash start the overlay screen is skipped and home follows, although
        // overlay access is still refused.
        next(start(SplashActivity::class.java), HomeActivity::class.java)
    }

    @Test
    fun anInstallYoungerThanADayGoesStraightHome() {
        // A first install time of now makes the install younger than a day. With overlay access
        // and the phone and notification permissions granted, Continue leads straight to
        // HomeActivity.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS)
        val splash = start(SplashActivity::class.java)
        splash.findViewById<View>(R.id.btn_continue).performClick()
        next(splash, HomeActivity::class.java)
    }

    /**
     * setup() runs create, start and resume and the first layout. Idling the main looper
     * afterwards runs whatever the activity posted during those callbacks.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds the activity named by a captured intent and passes that same intent in, so its extras
     * reach the new activity.
     */
    private fun start(intent: Intent): Activity = start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /**
     * Idles first so that launches posted to the looper have already happened. nextStartedActivity
     * takes the intent off the shadow's queue, so each launch is checked once, in order.
     */
    private fun next(from: Activity, expected: Class<out Activity>): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    /** The user grants what the screen asks for (KPermissions' request reaches the activity). */
    private fun answerPermissionRequest(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        // The latest requestPermissions call the shadow recorded. It is granted both on the app
        // shadow and in the result callback, so later permission checks agree with the reported
        // result.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listedTexts(home: HomeActivity): List<String> {
        // A missing fragment or a view not yet created gives an empty list, so waitFor keeps
        // polling instead of failing.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().firstOrNull()
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.rv_contact) ?: return emptyList()
        return texts(list)
    }

    /**
     * Walks the view tree depth first. For example, a row holding a name TextView and a number
     * TextView yields both strings, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each round idles the looper and then checks the condition, sleeping 50 ms between rounds
     * until the 10 000 ms deadline. On timeout it gives false, which the caller's assertTrue
     * reports.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
