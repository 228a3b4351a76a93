/*
 * Robolectric tests that drive HomeActivity against contacts inserted through AppFixture, and
 * check the results in the list adapter, the started intents, dialogs, the clipboard and the
 * contacts store. Each test first calls open(), or builds the activity itself, because every
 * helper that reads home needs it set. The helpers run the main looper, and idleUntil polls
 * between runs so that background work can land. started() takes queued activity starts one at a
 * time, in order. A test must therefore take every start it causes, or a later check reads the
 * wrong intent.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.ContactApp
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity
import contacts.core.Contacts
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

/** The home screen's jobs, from HomeActivity on contacts in the contacts store. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The started application, used for the content resolver, the clipboard and direct queries of
     * the contacts store.
     */
    private lateinit var app: ContactApp
    /**
     * Set by open() or by a test that builds the activity itself; any helper that touches home
     * before then throws.
     */
    private lateinit var home: HomeActivity

    @Before fun setUp() {
        // Runs before each test, so every test starts from the state the fixture sets up.
        app = AppFixture.start()
    }

    /**
     * Runs the main looper's queued tasks, so posted UI work, dialogs and results are applied
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's IO work run until [check] holds, for at most 20 s. */
    private fun idleUntil(what: String, check: () -> Boolean) {
        // The deadline is 20,000 ms after the call; the check below fails with the waited-for
        // description once it passes.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // The check runs after each idle, so a condition that already holds returns at once
            // without sleeping.
            idle(); if (check()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The short sleep gives background threads time to finish the work the check waits on.
            Thread.sleep(10)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are
     * inflated and attached.
     */
    private fun open() { home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    /**
     * Looks in the window by default; the idle afterwards lets the click's posted effects run
     * before the caller checks them.
     */
    private fun click(id: Int, root: View = home.window.decorView) = root.findViewById<View>(id).performClick().also { idle() }
    /**
     * Opens the bottom-right menu, which is a dialog, then clicks the option inside that dialog's
     * window rather than the activity's.
     */
    private fun moreOption(id: Int) { click(R.id.img_bottom_right_more_option); click(id, ShadowDialog.getLatestDialog().window!!.decorView) }
    /**
     * Assumes the latest dialog is an AlertDialog; any other dialog fails the cast.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Taps the list row at index, with no item view, then idles so the choice is handled.
     */
    private fun pick(index: Int) = dialog().listView.performItemClick(null, index, index.toLong()).also { idle() }
    /**
     * Reads names from the contacts store itself, not from the UI, so deletions are confirmed at
     * the source.
     */
    private fun names() = Contacts(app).query().find().map { it.displayNamePrimary }.sortedBy { it }
    /**
     * When the clipboard is empty, the chain yields null, which becomes the string "null", so
     * contains checks fail rather than throw.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString()

    /** Waits until the contact list shows these headers and names. */
    private fun awaitShown(expected: List<String>) = idleUntil("list $expected") {
        (home.findViewById<RecyclerView>(R.id.rv_contact).adapter as ContactAdapter).differ.currentList
            .map { if (it is ContactItem.ContactData) it.contact.displayNamePrimary else (it as ContactItem.ContactHeader).title } == expected
    }

    /**
     * Only rows already laid out as children of the RecyclerView are searched; rows without
     * tv_name never match.
     */
    private fun row(name: String, rv: Int = R.id.rv_contact): View {
        fun find() = home.findViewById<RecyclerView>(rv).children.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name }
        idleUntil("row $name") { find() != null }
        return find()!!
    }

    private fun started(): Intent {
        // The wait covers starts that happen after asynchronous work; nextStartedActivity then
        // removes the intent from the queue.
        idleUntil("an activity start") { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    /** The text of the one file a started share chooser offers. */
    private fun sharedFile() = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        .getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        .let { app.contentResolver.openInputStream(it)!!.reader().readText() }

    @Test
    fun listIsAToZFilteredAndRefreshedOnChanges() {
        // Ann is in this account and Bob is not, so the account filter below leaves only Ann.
        val work = Account("me@work.example", "com.google")
        AppFixture.addContact("Bob")
        AppFixture.addContact("Ann", "5550101", account = work)
        open()
        // Each first letter gets a header before its names, for example "A" then "Ann".
        awaitShown(listOf("A", "Ann", "B", "Bob"))
        // Added after the screen is open, so the list must refresh on a store change.
        AppFixture.addContact("Cid", "5550303")
        awaitShown(listOf("A", "Ann", "B", "Bob", "C", "Cid"))
        // Bob has no number, so the phone-number filter removes him and his "B" header.
        home.config.isShowContactIfPhoneNumberAvailable = true
        awaitShown(listOf("A", "Ann", "C", "Cid"))
        home.config.visibleContactAccounts = setOf(work)
        awaitShown(listOf("A", "Ann"))
    }

    @Test
    fun searchByNameAndDialPadFindsDialsCallsAndAddsTheNumber() {
        AppFixture.addContact("Ann", "5550101")
        AppFixture.addContact("Bob", "5550202")
        open()
        awaitShown(listOf("A", "Ann", "B", "Bob"))
        // The bottom-centre option opens the search bar.
        click(R.id.tv_bottom_center_option)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cl_search).visibility)
        // "bo" matches only Bob, so only his header and row stay.
        home.findViewById<TextView>(R.id.et_search).text = "bo"
        awaitShown(listOf("B", "Bob"))

        click(R.id.fab_dial_pad)
        // The four pad taps type "0202", which is part of Bob's number, and his row then appears
        // in the searched list.
        listOf(R.id.ll_0, R.id.ll_2, R.id.ll_0, R.id.ll_2).forEach { click(it) }
        assertEquals("0202", home.findViewById<TextView>(R.id.et_dial).text.toString())
        row("Bob", R.id.rv_searched_contact).performClick()
        // Without the CALL_PHONE permission, tapping the result opens the dialer with Bob's full
        // number instead of calling.
        started().run { assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:5550202"), action to data) }

        // Once CALL_PHONE is granted, the dial button places ACTION_CALL with the typed digits and
        // then clears the pad.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click(R.id.img_dial_number)
        started().run { assertEquals(Intent.ACTION_CALL to Uri.parse("tel:0202"), action to data) }
        assertEquals("", home.findViewById<TextView>(R.id.et_dial).text.toString())

        click(R.id.fab_dial_pad)
        // "77" matches no one; the add button sends ACTION_INSERT with the typed digits as the new
        // contact's phone.
        listOf(R.id.ll_7, R.id.ll_7).forEach { click(it) }
        click(R.id.img_add_contact)
        started().run { assertEquals(Intent.ACTION_INSERT to "77", action to getStringExtra(ContactsContract.Intents.Insert.PHONE)) }
    }

    @Test
    fun longPressOptionsViewCallSmsShortcutCopyShareAndDelete() {
        // The returned id is compared with the contact_id extra and the shortcut id below.
        val ann = AppFixture.addContact("Ann", "5550101")
        AppFixture.addContact("Bob", "5550202")
        open()
        awaitShown(listOf("A", "Ann", "B", "Bob"))
        // Long-presses Ann and picks a menu index; indices 0 to 6 are view, call, SMS, shortcut,
        // copy, share and delete, as the asserts show.
        fun option(index: Int) { row("Ann").performLongClick(); pick(index) }
        option(0)
        started().run { assertEquals(ContactDetailsActivity::class.java.name to ann, component?.className to getLongExtra("contact_id", -1)) }
        option(1)
        assertEquals(Uri.parse("tel:5550101"), started().data)
        option(2)
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("smsto:5550101"), started().run { action to data })
        option(3)
        // The pinned shortcut's id is Ann's contact id as text.
        assertEquals(listOf("$ann"), app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.map { it.id })
        // Taking this intent keeps the queue in step, so the next started() reads the SMS share
        // rather than this callback.
        assertEquals(null, started().action) // the pin request's callback, an empty intent
        option(4)
        assertTrue(clip().contains("5550101"))

        // The share list is shown after asynchronous work, so the wait holds until a showing
        // dialog lists four ways before one is picked.
        fun share(index: Int) { option(5); idleUntil("share options") { dialog().isShowing && dialog().listView?.adapter?.count == 4 }; pick(index) }
        share(0)
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.contains("[Name] Ann"))
        share(1)
        // Way 1 streams a vCard file, read back through the content resolver.
        assertTrue(sharedFile().contains("FN:Ann"))
        share(2)
        assertTrue(started().getStringExtra("sms_body")!!.contains("[Name] Ann"))
        share(3)
        // Way 3 copies the text asynchronously, so the clipboard is polled.
        idleUntil("copied text") { clip().contains("[Name] Ann") }

        option(6)
        // Delete asks first; the positive button confirms.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitShown(listOf("B", "Bob"))
        assertEquals(listOf("Bob"), names())
    }

    @Test
    fun shareAndDeleteTheDisplayedContactsAndDeletePickedOnes() {
        AppFixture.addContact("Ann", "5550101")
        AppFixture.addContact("Bob", "5550202")
        val cid = AppFixture.addContact("Cid", "5550303")
        // Dan has no number, so the filter below hides him from the list and from the bulk
        // actions.
        AppFixture.addContact("Dan")
        open()
        home.config.isShowContactIfPhoneNumberAvailable = true
        awaitShown(listOf("A", "Ann", "B", "Bob", "C", "Cid"))

        moreOption(R.id.tv_share_displayed_contact)
        // The shared file holds one vCard for each displayed contact, in list order; Dan is not
        // among them.
        assertEquals(listOf("FN:Ann", "FN:Bob", "FN:Cid"), Regex("FN:\\w+").findAll(sharedFile()).map { it.value }.toList())

        moreOption(R.id.tv_delete_contact)
        val pickIntent = started()
        assertEquals(PickContactActivity::class.java.name, pickIntent.component?.className)
        // Feeds the picker's result back as if the user picked Cid; the screen then deletes Cid.
        shadowOf(home).receiveResult(pickIntent, Activity.RESULT_OK, Intent().putExtra("contact_id_list", longArrayOf(cid)))
        awaitShown(listOf("A", "Ann", "B", "Bob"))

        moreOption(R.id.tv_delete_displayed_contact)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting the displayed contacts empties the list, headers included.
        awaitShown(listOf())
        // Dan was hidden by the filter, so he survives the bulk delete.
        assertEquals(listOf("Dan"), names())
    }

    @Test
    fun anOperationStatusThatArrivesInTheBackgroundShowsAndHidesTheLoadingDialog() {
        AppFixture.addContact("Ann")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = screen.get()
        awaitShown(listOf("A", "Ann"))
        // Pauses and stops the screen, so the statuses below arrive while it is in the background.
        screen.pause().stop()
        fun status(status: OperationStatus) {
            // Emits straight into the view model's flow from the activity's scope, then idles so
            // the collector reacts.
            home.lifecycleScope.launch { home.viewModel._operationStatusFlow.emit(status) }
            idle()
        }
        // The loading dialog is a fragment, so its presence is checked in the fragment manager.
        fun loadingShown() = home.supportFragmentManager.fragments.any { it is LoadingDialog }
        status(OperationStatus.LOADING)
        assertTrue(loadingShown())
        status(OperationStatus.Completed)
        assertFalse(loadingShown())
    }

    @Test
    fun quickDialOffersToSetAnUnsetSlotThenDialsIt() {
        val ann = AppFixture.addContact("Ann", "5550101")
        open()
        awaitShown(listOf("A", "Ann"))
        // the app seeds the empty slots when its database is first made
        idleUntil("quick dial slots") { runCatching { runBlocking { home.viewModel.getQuickDialFromId(5) } }.isSuccess }
        // Opens the dial pad, which the long presses below use.
        click(R.id.fab_dial_pad)
        fun longPress5() { home.findViewById<View>(R.id.ll_5).performLongClick() }
        // a long press on 0 types '+' on an empty pad; the slot is the typed digits (no '+') and the pressed one
        home.findViewById<View>(R.id.ll_0).performLongClick()
        assertEquals("+", home.findViewById<TextView>(R.id.et_dial).text.toString())
        // Slot 5 is still unset, so a long press asks whether to set it.
        longPress5()
        idleUntil("the set-quick-dial question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pickIntent = started()
        // The picker is limited to one contact for a quick-dial slot.
        assertEquals(PickContactActivity::class.java.name to 1, pickIntent.component?.className to pickIntent.getIntExtra("contact_pick_count_limit", 0))
        shadowOf(home).receiveResult(pickIntent, Activity.RESULT_OK, Intent().putExtra("contact_id_list", longArrayOf(ann)))
        // The slot is saved asynchronously, so the test polls the view model until slot 5 holds
        // Ann's number.
        idleUntil("slot 5 set") { runBlocking { home.viewModel.getQuickDialFromId(5) }?.number == "5550101" }
        assertEquals(home.getString(R.string.quick_dial_assigned_successfully), ShadowToast.getTextOfLatestToast())
        // A long press on the set slot now starts a call intent with the stored number.
        longPress5()
        assertEquals(Uri.parse("tel:5550101"), started().data)
    }

    @Test
    fun thePermissionBannerRequestsEachOptionalPermissionItLists() {
        open()
        // The banner appears after startup work, so the test waits until it is shown.
        idleUntil("the banner") { home.findViewById<View>(R.id.cl_permission).isShown }
        click(R.id.tv_enable_permission)
        // The allow button belongs to the dialog that the banner opens, so it is looked up in that
        // dialog's window.
        click(R.id.btn_allow_permission, ShadowDialog.getLatestDialog().window!!.decorView)
        idleUntil("a permission request") { shadowOf(home).lastRequestedPermission != null }
        // All three optional permissions are asked for in one request, in this order.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun tabsAndMenusOpenTheirScreensAndBackAtTheRootAsksForARating() {
        open()
        // The tab titles come from the contacts, favorites and groups strings, in that order.
        val tabs = home.findViewById<TabLayout>(R.id.tab_home)
        assertEquals(listOf(R.string.contacts, R.string.favorites, R.string.groups).map { home.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // On the first tab, the bottom-left option starts ACTION_INSERT for a new contact.
        click(R.id.img_bottom_left_option)
        assertEquals(Intent.ACTION_INSERT, started().action)
        // Each menu option must open its own screen; each start is taken before the next option is
        // clicked.
        mapOf(
            R.id.tv_import_export to ContactBackupActivity::class.java.name,
            R.id.tv_contact_to_display to ContactAccountsActivity::class.java.name,
            R.id.tv_settings to SettingsActivity::class.java.name,
        ).forEach { (option, screen) -> moreOption(option); assertEquals(screen, started().component?.className) }
        moreOption(R.id.tv_account)
        assertEquals(Settings.ACTION_SYNC_SETTINGS, started().action)
        click(R.id.img_speed_dial_setting)
        assertEquals(QuickDialSettingActivity::class.java.name, started().component?.className)

        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        // The same bottom buttons act per tab: on tab 1 the left one opens the picker, and on tab
        // 2 the centre one opens reminders.
        pager.currentItem = 1
        click(R.id.img_bottom_left_option)
        assertEquals(PickContactActivity::class.java.name, started().component?.className)
        pager.currentItem = 2
        click(R.id.tv_bottom_center_option)
        assertEquals(ReminderPreviewActivity::class.java.name, started().component?.className)

        // Back on a non-first tab returns to tab 0 instead of leaving.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        // Back on tab 0 shows the rating dialog while isRateApp is false.
        home.onBackPressedDispatcher.onBackPressed().also { idle() }
        assertTrue(home.supportFragmentManager.fragments.any { it is RateUsDialog })
        // With the rating already given, back finishes the activity.
        home.config.isRateApp = true
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
