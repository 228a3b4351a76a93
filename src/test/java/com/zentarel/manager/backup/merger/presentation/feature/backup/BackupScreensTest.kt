/*
 * Drives the backup screens end to end under Robolectric. Each test seeds contacts through
 * AppFixture or .vcf files through Ezvcard, launches ContactBackupActivity or
 * ContactAccountsActivity and clicks its views. It then checks both the UI and the files,
 * contacts, config and WorkManager state left behind. Listing, writing and restoring finish later
 * than the click, so every check that depends on them goes through waitFor, which drains the main
 * looper until a condition holds or ten seconds pass. setUp must run first, because it fixes the
 * folder that backupFile writes into and the screen lists.
 */
package com.zentarel.manager.backup.merger.presentation.feature.backup

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.ContactApp
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.FileRenameDialogFragment
import contacts.core.Contacts
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.parameter.TelephoneType
import java.io.File
import java.util.concurrent.TimeUnit
import org.apache.commons.io.FileUtils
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Backup, the backup list, open/rename/delete/share, restore, import and the accounts to display. */
@RunWith(RobolectricTestRunner::class)
class BackupScreensTest {
    private lateinit var app: ContactApp
    private lateinit var folder: File

    @Before
    fun setUp() {
        // The returned app supplies the strings, content resolver and system services used
        // throughout.
        app = AppFixture.start()
        // as on a device, the public Downloads folder lies inside the external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // The backup folder is a subfolder named after the app inside public Downloads; it is not
        // created here, only by backupFile, so open(0) finds nothing.
        folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))
    }

    /** A .vcf in the backup folder, one card per "name:phone". */
    private fun backupFile(name: String, vararg people: String) = File(folder.apply { FileUtils.forceMkdir(this) }, name).also { file ->
        Ezvcard.write(people.map { p -> VCard().apply { setFormattedName(p.substringBefore(':')); addTelephoneNumber(p.substringAfter(':'), TelephoneType.CELL) } }).go(file.outputStream())
    }

    /**
     * Polls instead of sleeping a fixed time: each pass runs the main looper's pending tasks so
     * posted UI updates advance, then sleeps 10 ms so background threads progress; check throws
     * with the awaited description once the deadline passes.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Runs the activity through its full lifecycle and returns it only once exactly rows items are
     * listed, e.g. open(3) after three backupFile calls; any other count times out.
     */
    private fun open(rows: Int) = Robolectric.buildActivity(ContactBackupActivity::class.java).setup().get().also { a ->
        waitFor("$rows backups listed") { a.rows().size == rows }
    }

    /**
     * Keys each attached row by its primary text, the file name; only views currently laid out in
     * the RecyclerView count, and two rows with the same name would collapse into one entry.
     */
    private fun ContactBackupActivity.rows(): Map<String, View> = findViewById<RecyclerView>(R.id.rv_backups).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tv_primary).text.toString() }
    }

    private fun ContactBackupActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The first name's long click starts selection, and each later name is added by a plain click;
     * getValue throws if a name is not listed. The final idle lets the selection-dependent
     * controls update before the caller clicks them.
     */
    private fun ContactBackupActivity.select(vararg names: String) {
        rows().getValue(names.first()).performLongClick()
        names.drop(1).forEach { rows().getValue(it).performClick() }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Waits for the picker fragment and then for a bound holder at index, since rows appear only
     * after the accounts load; single fails if two pickers are stacked.
     */
    private fun ContactBackupActivity.pickAccount(index: Int) {
        waitFor("account picker") { supportFragmentManager.fragments.any { it is ContactAccountPickerFragment } }
        val list = supportFragmentManager.fragments.filterIsInstance<ContactAccountPickerFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_account)
        waitFor("account rows") { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * Waits for the contact count, then for the unique work to report SUCCEEDED, and only then
     * reads notifications, so the last progress update has been posted. An empty work list also
     * satisfies all, and single fails if more than one notification exists.
     */
    private fun awaitRestored(count: Int): Notification {
        waitFor("$count contacts restored") { Contacts(app).query().find().size == count }
        waitFor("restore work done") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("contact_restore_worker_tag").get().all { it.state == WorkInfo.State.SUCCEEDED } }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun backUpNowWritesAllContactsToAVCard4FileThatIsListedWithDateAndSizes() {
        AppFixture.addContact("Ann Lee", phone = "555 0101")
        AppFixture.addContact("Bob Ray", email = "bob@example.com")
        // With no backup file yet the list is empty, and the last-backup label shows only its
        // caption.
        val a = open(0)
        assertEquals("Last backup", a.text(R.id.tv_last_backup_value))
        a.findViewById<View>(R.id.btn_backup_now).performClick()
        waitFor("the new backup listed") { a.rows().size == 1 }

        val file = folder.listFiles()!!.single()
        // The name must be backup_ followed by six underscore-separated digit groups, the third of
        // four digits and the rest of two, then .vcf; only the shape is checked, not the values.
        assertTrue(file.name, file.name.matches(Regex("backup_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.vcf")))
        val cards = Ezvcard.parse(file.toPath()).all()
        assertEquals(VCardVersion.V4_0, cards.first().version)
        assertEquals(setOf("Ann Lee", "Bob Ray"), cards.map { it.formattedName.value }.toSet())
        // This is the same commons-io formatting the row is expected to use; for example, a file
        // of 1500 bytes gives "1 KB", so the row must start with "1 KB . ".
        val size = FileUtils.byteCountToDisplaySize(file.length())
        assertTrue(a.rows().getValue(file.name).findViewById<TextView>(R.id.tv_secondary).text.startsWith("$size . "))
        assertTrue(a.text(R.id.tv_last_backup_value).startsWith("Last back up info "))
        // With a single backup, the total equals that one file's size.
        assertEquals("Total with file size $size", a.text(R.id.tv_all_backup_size))
    }

    @Test
    fun aBackupIsOpenedAndRenamedButNeverToAnEmptyName() {
        val file = backupFile("old.vcf", "Ann:555")
        val a = open(1)
        // With nothing selected, a plain click opens the file instead of selecting it.
        a.rows().getValue("old.vcf").performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "text/x-vcard", view.action to view.type)
        // The Uri must resolve through the content resolver to this very file's bytes.
        assertEquals(file.readText(), a.contentResolver.openInputStream(view.data!!)!!.reader().readText())

        a.select("old.vcf")
        a.findViewById<View>(R.id.tv_rename).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<FileRenameDialogFragment>().single().requireView()
        val name = dialog.findViewById<EditText>(R.id.et_file_name)
        val save = dialog.findViewById<View>(R.id.btn_save)
        // The dialog pre-fills the name without its .vcf extension.
        assertEquals("old", name.text.toString())
        // Whitespace only counts as empty, so save is disabled.
        name.setText("   ")
        assertFalse(save.isEnabled)
        // saving the name unchanged keeps the file and the selection
        name.setText("old")
        save.performClick()
        ShadowLooper.idleMainLooper()
        // Rename is pressed again without reselecting, which works only because the unchanged save
        // kept the selection.
        a.findViewById<View>(R.id.tv_rename).performClick()
        ShadowLooper.idleMainLooper()
        a.supportFragmentManager.fragments.filterIsInstance<FileRenameDialogFragment>().single().requireView().run {
            findViewById<EditText>(R.id.et_file_name).setText("mine")
            findViewById<View>(R.id.btn_save).performClick()
        }
        // The extension is added back, so "mine" becomes mine.vcf.
        waitFor("renamed backup listed") { a.rows().keys == setOf("mine.vcf") }
        // Listing the folder confirms that the file on disk was renamed, not copied.
        assertEquals(listOf("mine.vcf"), folder.list()!!.toList())
    }

    @Test
    fun selectedBackupsAreSharedAndDeletedButRenamedOnlyOneAtATime() {
        backupFile("a.vcf", "Ann:1"); backupFile("b.vcf", "Bob:2"); backupFile("c.vcf", "Cid:3")
        val a = open(3)
        a.select("a.vcf", "b.vcf")
        a.findViewById<View>(R.id.tv_rename).performClick() // renaming takes exactly one
        assertEquals(a.getString(R.string.you_must_select_single_file_to_rename), ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // Share ignores clicks in the first second of the clock
        a.findViewById<View>(R.id.tv_share).performClick()
        // Share goes through a chooser, so the ACTION_SEND_MULTIPLE intent is read from the
        // chooser's EXTRA_INTENT.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // Each shared Uri is opened and parsed, and the card names show that exactly a.vcf and
        // b.vcf were shared, not c.vcf.
        assertEquals(setOf("Ann", "Bob"), shared.map { Ezvcard.parse(a.contentResolver.openInputStream(it)).first().formattedName.value }.toSet())

        a.select("a.vcf", "c.vcf")
        a.findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion happens only after the alert's positive button; b.vcf alone must remain, both
        // on screen and on disk.
        waitFor("deleted backups gone") { a.rows().keys == setOf("b.vcf") }
        assertEquals(listOf("b.vcf"), folder.list()!!.toList())
    }

    @Test
    fun selectedBackupsAreRestoredIntoThePickedAccountByTheWorkerWithProgress() {
        val account = Account("me@example.com", "com.google")
        // Registering the account with the shadow AccountManager makes it a second row in the
        // picker.
        shadowOf(AccountManager.get(app)).addAccount(account)
        // Three cards spread over two files, so restoring both must yield three contacts.
        backupFile("a.vcf", "Zoe Park:777"); backupFile("b.vcf", "Yan Ho:888", "Xi Li:999")
        val a = open(2)
        a.select("a.vcf", "b.vcf")
        a.findViewById<View>(R.id.tv_restore).performClick()
        a.pickAccount(1) // row 0 is the phone itself

        // Waiting for exactly 3 ties the restore to both files; a partial restore times out.
        val progress = awaitRestored(3)
        val raws = Contacts(app).query().find().flatMap { it.rawContacts }
        assertEquals(setOf("Zoe Park", "Yan Ho", "Xi Li"), raws.map { it.name?.displayName }.toSet())
        assertTrue(raws.all { it.account == account })
        assertEquals("Restoring Contacts", progress.extras.getString(Notification.EXTRA_TITLE))
        // The single notification left is the final progress update, at 100 percent.
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        // The backup-now button comes back only when selection mode ends.
        waitFor("selection cleared") { a.findViewById<View>(R.id.btn_backup_now).visibility == View.VISIBLE }
    }

    @Test
    fun aVcfPickedFromTheDeviceIsImportedIntoThePhone() {
        // One listed backup gives open(1) a count to wait for; this file is not imported.
        backupFile("a.vcf", "Ann:1")
        // The picked file sits in the cache directory, outside the backup folder, so importing it
        // cannot be confused with a restore of a listed backup.
        val picked = File(app.cacheDir, "picked.vcf").also { Ezvcard.write(VCard().apply { setFormattedName("Dev Ice"); addTelephoneNumber("42", TelephoneType.CELL) }).go(it.outputStream()) }
        val a = open(1)
        val import = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.nav_import_from_device)
        assertTrue(import.isVisible)
        // performIdentifierAction runs the menu item's handler the way a tap would.
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.nav_import_from_device, 0)
        val get = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "text/x-vcard", get.action to get.type)
        // The result carries a content Uri built with the app's FileProvider authority,
        // packageName plus ".provider".
        shadowOf(a).receiveResult(get, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, app.packageName + ".provider", picked)))
        // Row 0 is the phone itself, so the imported contact ends up with no account.
        a.pickAccount(0)

        awaitRestored(1)
        val raw = Contacts(app).query().find().single().rawContacts.single()
        assertEquals("Dev Ice" to null, raw.name?.displayName to raw.account)
        assertEquals("42", raw.phones.single().number)
    }

    @Test
    fun accountsAreListedWithCountsAndTheChoiceIsKeptAndAppliedByTheHomeList() {
        val work = Account("me@work.example", "com.google")
        AppFixture.addContact("Ann", phone = "111", account = work)
        AppFixture.addContact("Bob", account = work)
        // Of three contacts, two are in the work account (only Ann has a phone), and Cid has a
        // phone but no account, so he counts under Phone.
        AppFixture.addContact("Cid", phone = "222")
        val a = Robolectric.buildActivity(ContactAccountsActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_contact_account)
        waitFor("account rows") { list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tv_account_name).text.toString() }
        // Each row shows its own count: 2 for the work account, 1 for Phone.
        assertEquals(mapOf("me@work.example" to "2", "Phone" to "1"), rows.mapValues { it.value.findViewById<TextView>(R.id.tv_contact_count_value).text.toString() })

        rows.getValue("me@work.example").performClick()
        a.findViewById<View>(R.id.cl_phone_only).performClick()
        // Confirming saves the chosen account and the phone-only switch to config and closes the
        // screen.
        a.findViewById<View>(R.id.btn_okay).performClick()
        assertTrue(a.isFinishing)
        assertEquals(setOf(work), a.config.visibleContactAccounts)
        assertTrue(a.config.isShowContactIfPhoneNumberAvailable)

        val home = ViewModelProvider(a)[HomeViewModel::class.java]
        // replayCache is non-empty once the flow has emitted at least one list.
        waitFor("home list") { home.allContactBasedOnConditionFlow.replayCache.isNotEmpty() }
        val shown = home.allContactBasedOnConditionFlow.replayCache.single().filterIsInstance<ContactItem.ContactData>()
        // Both saved rules apply: only the work account's contacts, and of those only the ones
        // with a number. Bob has no phone and Cid is in no account, which leaves Ann.
        assertEquals(listOf("Ann"), shown.map { it.contact.displayNamePrimary })
    }
}
