/*
 * Robolectric tests for the after-call screen. Phone-state broadcasts reach PhoneStateReceiver1,
 * which either starts MainCallActivity with the number, call type and start and end times, or
 * posts a notification when overlays are not allowed. Later tests build MainCallActivity directly
 * from such an intent and drive its pages, buttons and reminders. Because the library keeps state
 * in static fields, reset clears them before each test. Every step that sends a broadcast or
 * changes page idles the main looper before asserting.
 */
package com.example.mylibrary.calling

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Common.CallPreferences
import com.example.mylibrary.calling.Receiver.PhoneStateReceiver1
import com.example.mylibrary.calling.Util.AdUtil
import com.example.mylibrary.calling.Util.MobileAdsHelper
import com.example.mylibrary.calling.fragments.ContactDetailFragment
import com.example.mylibrary.calling.fragments.NumberFragment
import com.example.mylibrary.calling.fragments.SmsComposeFragment
import com.zentarel.manager.backup.merger.AppFixture
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AfterCallTest {
    /**
     * Read through RuntimeEnvironment on each access, so each test uses the application
     * Robolectric set up for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // The library keeps call state and singletons in static fields, which outlive a test.
        PhoneStateReceiver1.lastPhoneNumber = null
        PhoneStateReceiver1.missedCall = false
        PhoneStateReceiver1.answered = false
        PhoneStateReceiver1.ringing = false
        PhoneStateReceiver1.dialogShown = false
        MainCallActivity.instance = null
        CallPreferences.instance = null
        MobileAdsHelper.initialized = false
        AdUtil.lastAdRequest = null
        // Overlays are allowed by default so the receiver opens the screen; one test revokes this.
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Sends a PHONE_STATE broadcast, which reaches PhoneStateReceiver1 through the manifest. */
    private fun phoneState(state: String) {
        // Every call in this class uses this number, which callTypeOfStartedScreen and screen()
        // both check against.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234"))
        // Broadcasts run on the paused main looper, so idle() delivers them before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun callTypeOfStartedScreen(): String? {
        // nextStartedActivity removes the intent from Robolectric's queue, so each check consumes
        // one screen start and a test can check several calls in turn.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainCallActivity::class.java.name, started.component!!.className)
        assertEquals("5551234", started.getStringExtra("mobile_number"))
        // The opposite defaults make a missing extra fail: a missing EndTime reads 0 and a missing
        // StartTime reads Long.MAX_VALUE.
        assertTrue(started.getLongExtra("EndTime", 0) >= started.getLongExtra("StartTime", Long.MAX_VALUE))
        return started.getStringExtra("CallType")
    }

    @Test
    fun ringingThenIdleOpensTheScreenForAMissedCall() {
        // Ringing followed by idle, with no off-hook between, is a call that was never answered.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals("Missed Call", callTypeOfStartedScreen())
    }

    @Test
    fun offHookThenIdleIsOutgoingAndAnAnsweredRingIsIncoming() {
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals("Outgoing", callTypeOfStartedScreen())
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Ringing, then off-hook, then idle is an answered incoming call.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals("Incoming", callTypeOfStartedScreen())
        // the next call is an outgoing one again
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals("Outgoing", callTypeOfStartedScreen())
    }

    @Test
    fun theSettingsSwitchTurnsTheScreenOff() {
        // commit writes synchronously, so the receiver reads the new value on the next broadcast.
        app.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putBoolean("isShowAfterCallDialog", false).commit()
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertNull(shadowOf(app).nextStartedActivity)
        // the call that rang while the screen was off is not carried into the next one
        app.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putBoolean("isShowAfterCallDialog", true).commit()
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals("Outgoing", callTypeOfStartedScreen())
    }

    @Test
    fun withoutTheOverlayPermissionTheNotificationIsPostedInstead() {
        ShadowSettings.setCanDrawOverlays(false)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertNull(shadowOf(app).nextStartedActivity)
        // Without overlay permission the receiver posts notification id 10, and its content intent
        // opens this app's overlay settings page.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10)
        assertEquals("⚠️Caller ID Disabled", notification.extras.getCharSequence("android.title").toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", opens.action)
        assertEquals("package:" + app.packageName, opens.dataString)
    }

    /**
     * setup() moves the activity through create, start and resume. The times give 65 000 ms, which
     * the screen shows as 01:05.
     */
    private fun screen(callType: String = "Incoming"): ActivityController<MainCallActivity> =
        Robolectric.buildActivity(MainCallActivity::class.java, Intent(app, MainCallActivity::class.java)
            .putExtra("mobile_number", "5551234")
            .putExtra("StartTime", 1_000L)
            .putExtra("EndTime", 66_000L)
            .putExtra("CallType", callType)).setup()

    /**
     * The pager is moved without animation and the looper idled so the page's fragment is attached
     * before it is looked up. The reified T lets filterIsInstance check the type.
     */
    private inline fun <reified T> MainCallActivity.page(position: Int): T {
        activitycallMainBinding.viewPager.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun theScreenShowsTheCallThreeTabsAndHidesTheUnfilledBanner() {
        val activity = screen().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.activitycallMainBinding
        assertEquals("5551234", binding.callerNumber.text.toString())
        assertEquals("Incoming", binding.callType.text.toString())
        assertEquals("01:05", binding.callDuration.text.toString())
        assertEquals(3, binding.tabLayout.tabCount)
        assertNotNull(binding.tabLayout.getTabAt(2)!!.icon)
        // the ads stand-in has no ad to fill
        assertEquals(View.GONE, binding.rlAdLayout.visibility)
    }

    @Test
    fun aQuickReplyGoesOutThroughAnSmsIntent() {
        val activity = screen().get()
        val sms = activity.page<SmsComposeFragment>(0)
        // The quick-reply button sends its own label as the message body, with no recipient in the
        // smsto: URI, and closes the screen.
        sms.binding.clearButton.performClick()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("smsto:", sent.dataString)
        assertEquals(sms.binding.clearButton.text.toString(), sent.getStringExtra("sms_body"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aReminderIsSetFiredAndDeleted() {
        val activity = screen().get()
        val reminders = activity.page<NumberFragment>(1)
        // The group view is expected visible both before a reminder is added and after the last
        // one is deleted.
        assertEquals(View.VISIBLE, reminders.binding.group.visibility)
        reminders.binding.addButton.performClick()
        reminders.binding.titleInput.setText("Call back Ann")
        reminders.binding.saveButton.performClick()
        assertEquals(listOf("Call back Ann"), reminders.reminderAdapter.items.map { it.title })

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Saving schedules one alarm at the reminder's time.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(reminders.reminders[0].time, alarm.triggerAtMs)
        // the alarm's broadcast reaches ReminderReceiver through the manifest
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        // Idling lets the receiver post its notification before single() requires exactly one.
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Call back Ann", notification.extras.getCharSequence("android.title").toString())
        assertEquals("5551234", notification.extras.getCharSequence("android.text").toString())

        val list = reminders.binding.recyclerView
        // Measuring and laying out the list by hand makes it bind row 0, so
        // findViewHolderForAdapterPosition can return it.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0) as com.example.mylibrary.calling.adapter.ItemViewHolder
        row.binding.deleteButton.performClick()
        assertTrue(reminders.reminderAdapter.items.isEmpty())
        // Deleting removes the reminder from the adapter and the repository and cancels its alarm.
        assertTrue(reminders.reminderRepository.all.isEmpty())
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals(View.VISIBLE, reminders.binding.group.visibility)
    }

    @Test
    fun theContactTabShowsTheCallersContact() {
        AppFixture.start()
        AppFixture.addContact("Ann Lee", "555-1234") // the same number as the call's, written otherwise
        AppFixture.addContact("Bob Stone", "5559876")
        val activity = screen().get()
        // The contact matches although its stored number has a dash and the call's number has
        // none, and Bob Stone's contact must not be chosen.
        assertEquals("Ann Lee", activity.activitycallMainBinding.callerName.text.toString())
        val contact = activity.page<ContactDetailFragment>(2)
        assertEquals("Ann Lee", contact.binding.contactName.text.toString())
        assertEquals("5551234", contact.binding.contactNumber.text.toString())
    }

    @Test
    fun callBackDialsTheNumberAndOpenAppLaunchesTheApp() {
        val activity = screen().get()
        activity.activitycallMainBinding.btnCallBack.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5551234", dial.dataString)
        // Calling back also closes the after-call screen.
        assertTrue(activity.isFinishing)

        // A second screen is needed because the first one is finishing.
        val second = screen().get()
        second.activitycallMainBinding.btnOpenApp.performClick()
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, launch.component!!.packageName)
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER))
    }

    @Test
    fun muteKeepsTheScreenClosedForAWhile() {
        val controller = screen()
        controller.get().activitycallMainBinding.btnMute.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val prefs = app.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
        assertEquals(0, prefs.getInt("MUTE_NOTIFICATION", -1))
        // While muted, a newly opened screen finishes at once.
        assertTrue(screen().get().isFinishing)
        // the first screen goes away; its timer ends the mute an hour later
        controller.pause().stop().destroy()
        // idleFor advances the main looper's clock and runs tasks due within the hour. Afterwards
        // the stored value is -1 and a new screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertEquals(-1, prefs.getInt("MUTE_NOTIFICATION", 0))
        assertTrue(!screen().get().isFinishing)
    }
}
