package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.common.utils.ContactApp
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.RateUsDialog
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Settings, language, theme, after-call switch, privacy, feedback, web pages, share and rating. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var app: ContactApp
    private val config get() = Config(app)

    @Before
    fun setUp() {
        app = AppFixture.start()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)) // a device has been up for a while: the first safe click counts
    }

    @Test
    fun languageFromSettingsIsKeptAndShown() {
        val settings = start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.cl_language).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertTrue(intent.getBooleanExtra("is_from_setting", false))
        val language = start(LanguageSelectActivity::class.java, intent)
        language.findViewById<RecyclerView>(R.id.rv_language).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        language.findViewById<View>(R.id.img_check).performClick()
        assertEquals("fr", config.selectedLanguage)
        assertEquals("French", settings.findViewById<TextView>(R.id.tv_language_value).text.toString())
    }

    @Test
    fun themeIsKeptAndApplied() = try {
        forgetEarlierActivities()
        val settings = start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.cl_theme).performClick()
        idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<ThemeSelectionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.rb_dark_theme).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_okay).performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, config.appTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    } finally {
        forgetEarlierActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** AppCompat's static list of live activities still holds those of earlier tests in this sandbox: a night
     *  mode change would recreate them too. */
    private fun forgetEarlierActivities() = (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    @Test
    fun afterCallSwitchIsKeptWhereTheAfterCallLibraryReadsIt() {
        val settings = start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.switch_after_call_status).performClick()
        assertFalse(app.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getBoolean("isShowAfterCallDialog", true))
    }

    @Test
    fun locationSharingIsTurnedOnWithThePermissionAndOffAfterTwoConfirmations() {
        val privacy = start(PrivacySettingActivity::class.java)
        val switch = privacy.findViewById<View>(R.id.switch_location)
        switch.isPressed = true; switch.performClick(); idle()
        dialogButton(privacy, R.id.btn_keep) // "Okay": ask the location permission
        val request = shadowOf(privacy).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        privacy.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertTrue(config.isLocationSwitch() && PreferencesManager(app).getLocationOn())

        switch.isPressed = true; switch.performClick(); idle()
        dialogButton(privacy, R.id.tv_process) // "Proceed" on the information dialog
        dialogButton(privacy, R.id.tv_process) // "Proceed" on the turn-off dialog
        assertFalse(config.isLocationSwitch() || PreferencesManager(app).getLocationOn())

        // A rotation while the dialog is up leaves no dialog whose answer would go nowhere.
        val rotated = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup()
        rotated.get().findViewById<View>(R.id.switch_location).apply { isPressed = true; performClick() }; idle()
        assertTrue(rotated.get().supportFragmentManager.fragments.any { it is LocationPermissionDialog })
        rotated.recreate(); idle()
        assertTrue(rotated.get().supportFragmentManager.fragments.none { it is LocationPermissionDialog })
    }

    @Test
    fun feedbackRefusesAnEmptyTextThenMailsTextScreenshotAndDeviceInfo() {
        // The system's share chooser, which the screen checks for before sending.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val feedback = start(FeedbackActivity::class.java)
        feedback.findViewById<View>(R.id.issue_chip_1).performClick()
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(app.getString(R.string.please_enter_feedback), ShadowToast.getTextOfLatestToast())

        feedback.findViewById<View>(R.id.img_pick_image).performClick()
        val pick = shadowOf(feedback).nextStartedActivityForResult
        val shot = File(app.filesDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(shot)).apply { clipData = ClipData.newRawUri(null, Uri.fromFile(shot)) })
        assertTrue(waitFor { feedback.findViewById<RecyclerView>(R.id.rv_images).adapter!!.itemCount == 1 })

        feedback.findViewById<TextView>(R.id.et_feedback).text = "The list is slow"
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        val sent = shadowOf(feedback).nextStartedActivityForResult
        val mail = sent.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(app.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.let { "The list is slow" in it && "Device Name" in it })
        assertEquals(1, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)

        shadowOf(feedback).receiveResult(sent.intent, Activity.RESULT_OK, null)
        val thanks = ShadowDialog.getLatestDialog() as BottomSheetDialog
        thanks.findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun privacyPolicyAndTermsOpenInTheWebScreen() {
        val settings = start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.tv_terms_condition).performClick()
        assertEquals(app.getString(R.string.term_condition_url), shadowOf(settings).nextStartedActivity.getStringExtra("web_url"))
        settings.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val web = start(WebActivity::class.java, shadowOf(settings).nextStartedActivity)
        val view = web.findViewById<android.webkit.WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(view).lastLoadedUrl)
        assertEquals(app.getString(R.string.privacy_policy), web.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun shareAndRateFromSettings() {
        val settings = start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.tv_share_app).performClick()
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        settings.findViewById<View>(R.id.tv_rate_us).performClick()
        val store = shadowOf(settings).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(config.isRateApp)
    }

    @Test
    fun rateDialogOnLeavingHomeFiveStarsOpenTheStoreFewerOpenFeedback() {
        val home = start(HomeActivity::class.java)
        rate(home, 5)
        val store = shadowOf(home).nextStartedActivityForResult.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("market://details?id=" + app.packageName, store.dataString)

        config.isRateApp = false
        rate(home, 3)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(config.isRateApp)
    }

    /** Back at the task root shows the rate dialog; the user touches the [stars]th star and presses the button. */
    private fun rate(home: HomeActivity, stars: Int) {
        home.onBackPressedDispatcher.onBackPressed(); idle()
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<RateUsDialog>().last()
        val bar = dialog.requireView().findViewById<View>(R.id.rating_bar)
        val x = bar.width * (stars - 0.5f) / 5
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
        dialog.requireView().findViewById<View>(R.id.btn_rate_us).performClick()
        idle()
    }

    private fun dialogButton(activity: FragmentActivity, id: Int) {
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }
}
