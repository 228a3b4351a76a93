/*
 * Exercises ContactDetailsActivity against the contacts library. Each test inserts contacts
 * through Contacts or AppFixture and opens the activity with a contact id and an optional raw
 * contact id. It then acts through rows, long-press menus, dialogs and fragments, and reads the
 * store back to check what was written. Writes finish after the click, so every check of one goes
 * through waitFor, which drains the main looper until the condition holds and once more
 * afterwards. The app is started lazily, on its first use in the @Before step, which also
 * registers acc. Started intents are taken from the activity's shadow, and answers are fed back
 * with receiveResult.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCrop
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.domain.enums.ContactOptionType
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem.ContactDetail
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem.ContactOption
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment
import contacts.core.Contacts
import contacts.core.entities.*
import java.io.File
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The contact-details jobs, each from ContactDetailsActivity on the contacts store stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {
    /**
     * The app starts on first access, which is the AccountManager call in start, so every test has
     * a started app before its helpers run.
     */
    private val app by lazy { AppFixture.start() }
    private val contacts by lazy { Contacts(app) }
    private val acc = Account("ann@work.org", "com.example.work")

    @Before
    fun start() {
        shadowOf(AccountManager.get(app)).addAccount(acc)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls with a 15 s deadline, and adds a final idle after the condition holds, so UI updates
     * posted by the same change are applied before the caller asserts.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) { check(System.currentTimeMillis() < end) { "timed out waiting for $what" }; idle(); Thread.sleep(10) }
        idle()
    }

    /**
     * The default of -1 for raw_contact_id opens the whole contact, as the first test shows; the
     * activity is returned once the adapter holds at least one item.
     */
    private fun open(contactId: Long, rawContactId: Long = -1) = Robolectric.buildActivity(ContactDetailsActivity::class.java,
        Intent(app, ContactDetailsActivity::class.java).putExtra("contact_id", contactId).putExtra("raw_contact_id", rawContactId)
    ).setup().get().also { a -> waitFor("details") { a.contactDetailAdapter.itemCount > 0 } }

    /**
     * Returns null once the contact is deleted, which data turns into an empty list.
     */
    private fun contact(id: Long) = contacts.query().find().firstOrNull { it.id == id }
    /**
     * Flattens every data row of every raw contact, single-valued kinds and lists alike, so
     * lookups also see rows that come from linked raw contacts.
     */
    private fun data(id: Long): List<ExistingDataEntity> = contact(id)?.rawContacts.orEmpty().flatMap { r ->
        listOfNotNull(r.name, r.nickname, r.note, r.organization, r.sipAddress) + r.phones + r.emails + r.addresses + r.events + r.ims + r.relations + r.websites
    }
    /**
     * single throws rather than returning false, so inside waitFor a missing or duplicated row
     * fails the test at once instead of being retried.
     */
    private inline fun <reified T> data1(id: Long) = data(id).filterIsInstance<T>().single()

    /** A contact with one field of each kind. */
    private fun full(): Long {
        // One raw contact with no account, holding one entry of each kind that the tap, edit and
        // share tests touch.
        contacts.insert().rawContacts(NewRawContact(
            name = NewName(displayName = "Ann Lee", givenName = "Ann", familyName = "Lee"), nickname = NewNickname("Annie"),
            phones = mutableListOf(NewPhone(PhoneEntity.Type.MOBILE, number = "5551234")), emails = mutableListOf(NewEmail(address = "ann@x.org")),
            addresses = mutableListOf(NewAddress(formattedAddress = "1 Main St", street = "1 Main St")), websites = mutableListOf(NewWebsite("https://ann.org")),
            events = mutableListOf(NewEvent(EventEntity.Type.BIRTHDAY, date = EventDate.from(1990, 2, 5))), organization = NewOrganization(company = "Acme"),
            note = NewNote("likes tea"), sipAddress = NewSipAddress("ann@sip.org"), ims = mutableListOf(NewIm(ImEntity.Protocol.SKYPE, data = "ann.skype")),
            relations = mutableListOf(NewRelation(RelationEntity.Type.FRIEND, name = "Bob")),
        )).commit()
        // The newest contact is taken to be the one with the highest id.
        return contacts.query().find().maxOf { it.id }
    }

    /**
     * Reads the adapter's current diffed list and skips option rows, so it reflects what the
     * screen shows rather than what the store holds.
     */
    private fun ContactDetailsActivity.shownData() = contactDetailAdapter.differ.currentList.mapNotNull { (it as? ContactDetail)?.existingDataEntity }
    /**
     * indexOfFirst gives -1 when no row of that kind is shown, and rowAt then fails on a null
     * holder.
     */
    private fun ContactDetailsActivity.row(kind: Class<*>) =
        binding.rvContactDetails.rowAt(contactDetailAdapter.differ.currentList.indexOfFirst { kind.isInstance((it as? ContactDetail)?.existingDataEntity) })
    private fun ContactDetailsActivity.optionRow(t: ContactOptionType) =
        binding.rvContactDetails.rowAt(contactDetailAdapter.differ.currentList.indexOfFirst { (it as? ContactOption)?.type == t })
    /**
     * Measures and lays out the list into a tall area so that holders are bound for rows beyond
     * the default viewport; findViewHolderForAdapterPosition is null for unbound positions.
     */
    private fun RecyclerView.rowAt(i: Int): View { measure(0, 0); layout(0, 0, 480, 4000); return findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * Remembers the previous latest dialog, so the wait passes only for a new AlertDialog that is
     * showing; a repeated long press would otherwise match the old menu.
     */
    private fun dialog(action: () -> Unit): AlertDialog {
        val old = ShadowDialog.getLatestDialog()
        action()
        waitFor("dialog") { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== old && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }
    private fun AlertDialog.choose(item: String) {
        // Clicks the list item whose text equals item, as a user would; first throws if the menu
        // lacks it.
        listView.performItemClick(null, (0 until listView.count).first { listView.adapter.getItem(it).toString() == item }, 0); idle()
    }
    /**
     * The option is named by its string resource, for example R.string.copy.
     */
    private fun longPress(row: View, option: Int) = dialog { row.performLongClick() }.choose(app.getString(option))

    private inline fun <reified F : Fragment> ContactDetailsActivity.shown(): F {
        // Waits until a fragment of type F has a view, then takes the last one, the newest when
        // the same type is shown again within a test.
        waitFor("${F::class.simpleName}") { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().last()
    }
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); idle() }
    private fun Fragment.pickRow(i: Int) = requireView().findViewById<RecyclerView>(R.id.rv_account).rowAt(i).performClick()
    /**
     * Peeks first so that waiting does not consume the intent, then pops it, so successive calls
     * return the started intents in order.
     */
    private fun started(a: Activity): Intent { waitFor("started activity") { shadowOf(a).peekNextStartedActivity() != null }; return shadowOf(a).nextStartedActivity }
    /**
     * Gives ACTION_VIEW of exactly this Uri a resolvable handler activity in the shadow package
     * manager.
     */
    private fun resolves(uri: String) = shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } })
    /**
     * Returns an empty string while there is no clip, so waitFor keeps polling instead of failing
     * on the null.
     */
    private fun clip() = runCatching { app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString() }.getOrDefault("")

    @Test
    fun showsAllRawContactsOrOneAccountsRawContact() {
        contacts.insert().forAccount(acc).rawContacts(NewRawContact(name = NewName(displayName = "Ann Lee"),
            phones = mutableListOf(NewPhone(PhoneEntity.Type.MOBILE, number = "5551234")), note = NewNote("likes tea"),
            organization = NewOrganization(company = "Acme"), sipAddress = NewSipAddress("ann@sip.org"))).commit()
        val ann = contacts.query().find().maxOf { it.id }
        // Ann's account raw contact and Bob Stone's device raw contact are joined into one
        // contact.
        contacts.aggregationExceptions().linkContacts().contacts(contact(ann)!!, contact(AppFixture.addContact("Bob Stone", "5559876"))!!).commit()
        val linked = contacts.query().find().single()
        var a = open(linked.id)
        assertEquals(linked.displayNamePrimary, a.binding.tvContactName.text.toString())
        // The aggregate view shows the phones of both raw contacts.
        assertEquals(listOf("5551234", "5559876"), a.shownData().filterIsInstance<Phone>().mapNotNull { it.number }.sorted())
        // Passing the device raw contact's id limits the screen to it: Bob's name, and only his
        // rows, phone first, then name.
        a = open(linked.id, linked.rawContacts.first { it.account == null }.id)
        assertEquals("Bob Stone", a.binding.tvContactName.text.toString())
        assertEquals(listOf("5559876", "Bob Stone"), a.shownData().map { it.primaryValue })
    }

    @Test
    fun tappingAFieldOpensItsApp() {
        // The relation row names Bob, and tapping it is expected to open this contact's id.
        val bob = AppFixture.addContact("Bob Stone", "5559876")
        val a = open(full())
        resolves("https://ann.org"); resolves("skype:ann.skype?chat")
        a.row(Phone::class.java).performClick()
        started(a).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:5551234", it.dataString) }
        a.row(Phone::class.java).findViewById<View>(R.id.img_chat).performClick()
        assertEquals("smsto:5551234", started(a).dataString)
        a.row(Email::class.java).performClick()
        assertArrayEquals(arrayOf("ann@x.org"), started(a).getStringArrayExtra(Intent.EXTRA_EMAIL))
        a.row(Address::class.java).performClick()
        // The address is URL-encoded into a maps query, with spaces turned into %20.
        assertEquals("http://maps.google.co.in/maps?q=1%20Main%20St", started(a).dataString)
        a.row(Website::class.java).performClick()
        assertEquals("https://ann.org", started(a).dataString)
        a.row(Event::class.java).performClick()
        // Only the calendar prefix is checked; the time value that follows it is not.
        assertTrue(started(a).dataString!!.startsWith("content://com.android.calendar/time/"))
        a.row(Im::class.java).performClick()
        assertEquals("skype:ann.skype?chat", started(a).dataString)
        a.row(Relation::class.java).performClick()
        assertEquals(bob, started(a).getLongExtra("contact_id", -1))
        // A note opens a dialog showing its text rather than starting another app.
        assertEquals("likes tea", dialog { a.row(Note::class.java).performClick() }.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The SIP feature is declared before the SIP tap, which is then expected to dial a sip:
        // Uri.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SIP, true)
        a.row(SipAddress::class.java).performClick()
        started(a).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("sip:ann@sip.org", it.dataString) }
    }

    @Test
    fun longPressCopiesSharesDeletesAndTogglesPrimary() {
        val id = AppFixture.addContact("Ann Lee", "5551234", "ann@x.org")
        val a = open(id)
        longPress(a.row(Phone::class.java), R.string.copy)
        // Copy and share both produce the type label, then " : ", then the number.
        waitFor("copied") { clip() == "Mobile : 5551234" }
        longPress(a.row(Phone::class.java), R.string.share)
        assertEquals("Mobile : 5551234", started(a).getStringExtra(Intent.EXTRA_TEXT))
        longPress(a.row(Phone::class.java), R.string.set_primary)
        // Primary is checked both in the store and in the shown row, so both must update.
        waitFor("primary set") { data1<Phone>(id).isSuperPrimary && a.shownData().filterIsInstance<Phone>().single().isSuperPrimary }
        longPress(a.row(Phone::class.java), R.string.clear_primary)
        waitFor("primary cleared") { !data1<Phone>(id).isSuperPrimary }
        // Delete asks for confirmation, which the latest dialog's positive button gives.
        longPress(a.row(Email::class.java), R.string.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("email deleted") { data(id).none { it is Email } }
    }

    @Test
    fun editsEachKindOfFieldAndRefusesAnEmptyOne() {
        val id = full()
        val a = open(id)
        longPress(a.row(Phone::class.java), R.string.edit)
        a.shown<EditTypeWithFieldFragment>().apply {
            // A whitespace value is refused: the fragment stays added and its button is disabled.
            type(R.id.et_value, " "); click(R.id.btn_edit)
            assertTrue(isAdded); assertFalse(requireView().findViewById<View>(R.id.btn_edit).isEnabled)
            // Selection is by enum ordinal, so this relies on the spinner listing phone types in
            // PhoneEntity.Type order.
            requireView().findViewById<Spinner>(R.id.spinner).setSelection(PhoneEntity.Type.CUSTOM.ordinal)
            type(R.id.et_custom_type_value, "Boat"); type(R.id.et_value, "5550000"); click(R.id.btn_edit)
        }
        // The custom type stores its label, Boat, alongside CUSTOM.
        waitFor("phone") { data1<Phone>(id).let { it.number == "5550000" && it.type == PhoneEntity.Type.CUSTOM && it.label == "Boat" } }
        for ((kind, value) in listOf(Email::class.java to "b@x.org", Website::class.java to "https://b.org", Im::class.java to "b.skype",
            Relation::class.java to "Cy", SipAddress::class.java to "b@sip.org", Note::class.java to "likes coffee", Nickname::class.java to "Bee")) {
            longPress(a.row(kind), R.string.edit)
            a.shown<EditTypeWithFieldFragment>().apply { type(R.id.et_value, value); click(R.id.btn_edit) }
            // primaryValue is compared, so for each of these kinds the value box edits the field
            // that primaryValue returns.
            waitFor("$kind edited") { data(id).single { kind.isInstance(it) }.primaryValue == value }
        }
        longPress(a.row(Name::class.java), R.string.edit)
        a.shown<EditContactNameFragment>().apply { type(R.id.et_first_name, "Anna"); click(R.id.btn_edit) }
        waitFor("name") { data1<Name>(id).givenName == "Anna" }
        // Changing only the first name rebuilds the display name from its parts, Anna plus Lee.
        assertEquals("Anna Lee", data1<Name>(id).displayName)
        longPress(a.row(Address::class.java), R.string.edit)
        a.shown<EditContactAddressFragment>().apply {
            listOf(R.id.et_street, R.id.et_city, R.id.et_state, R.id.et_post_code, R.id.et_country).forEach { type(it, "") }
            // With every address part blank, saving is refused and the fragment stays.
            click(R.id.btn_edit); assertTrue(isAdded)
            type(R.id.et_city, "Paris"); click(R.id.btn_edit)
        }
        waitFor("address") { data1<Address>(id).city == "Paris" }
        longPress(a.row(Event::class.java), R.string.edit)
        a.shown<EditContactEventFragment>().apply { requireView().findViewById<DatePicker>(R.id.tv_date_picker).updateDate(2001, 6, 9); click(R.id.btn_edit) }
        // The picker's month 6 is expected back as 6, so the picker and the stored date use the
        // same month numbering.
        waitFor("event") { data1<Event>(id).date.let { it?.year == 2001 && it.month == 6 && it.dayOfMonth == 9 } }
        longPress(a.row(Organization::class.java), R.string.edit)
        a.shown<EditContactOrganizationFragment>().apply { type(R.id.et_company, "Initech"); click(R.id.btn_edit) }
        waitFor("organization") { data1<Organization>(id).company == "Initech" }

        // A rotation leaves no edit dialog whose save would go nowhere.
        val rotated = Robolectric.buildActivity(ContactDetailsActivity::class.java, a.intent).setup()
        waitFor("details") { rotated.get().contactDetailAdapter.itemCount > 0 }
        longPress(rotated.get().row(Address::class.java), R.string.edit); rotated.get().shown<EditContactAddressFragment>()
        rotated.recreate(); idle()
        // After recreate, no address edit fragment survives into the new instance.
        assertTrue(rotated.get().supportFragmentManager.fragments.none { it is EditContactAddressFragment })
    }

    @Test
    fun addsANewFieldOfEachKind() {
        // A contact with no name, so that a name can still be added.
        val id = AppFixture.addContact(null, "5551234")
        val a = open(id)
        fun add(option: Int) { a.binding.tvAddNewField.performClick(); a.shown<AddNewFieldOptionFragment>().click(option) }
        for ((option, value) in listOf(R.id.tv_phone to "5550000", R.id.tv_email to "b@x.org", R.id.tv_website to "https://b.org", R.id.tv_im to "b.msn",
            R.id.tv_relation to "Cy", R.id.tv_sip to "b@sip.org", R.id.tv_note to "likes coffee", R.id.tv_nickname to "Bee")) {
            add(option)
            a.shown<EditTypeWithFieldFragment>().apply { type(R.id.et_value, value); click(R.id.btn_edit) }
            // any rather than single, because the contact already had a phone; the new one is
            // found by its value.
            waitFor("$value added") { data(id).any { it.primaryValue == value } }
        }
        add(R.id.tv_name); a.shown<EditContactNameFragment>().apply { type(R.id.et_first_name, "Zed"); click(R.id.btn_edit) }
        add(R.id.tv_address); a.shown<EditContactAddressFragment>().apply { type(R.id.et_city, "Oslo"); click(R.id.btn_edit) }
        add(R.id.tv_event)
        a.shown<EditContactEventFragment>().apply { requireView().findViewById<DatePicker>(R.id.tv_date_picker).updateDate(2000, 0, 1); click(R.id.btn_edit) }
        add(R.id.tv_organization); a.shown<EditContactOrganizationFragment>().apply { type(R.id.et_company, "Acme"); click(R.id.btn_edit) }
        waitFor("all added") { data(id).let { d -> d.any { it is Name && it.givenName == "Zed" } && d.any { it is Address && it.city == "Oslo" } &&
            d.any { it is Event && it.date?.year == 2000 } && d.any { it is Organization && it.company == "Acme" } } }
        // The added phone took MOBILE, the same type as the original.
        assertEquals(listOf(PhoneEntity.Type.MOBILE, PhoneEntity.Type.MOBILE), data(id).filterIsInstance<Phone>().map { it.type })
        // The IM was saved without a protocol being picked, and the asserted protocol is the one
        // expected by default.
        assertEquals(ImEntity.Protocol.MSN, data1<Im>(id).protocol)
        // Kinds a contact holds only one of are no longer offered.
        waitFor("shown") { a.shownData().any { it is Organization } }
        a.binding.tvAddNewField.performClick()
        val offered = a.shown<AddNewFieldOptionFragment>().requireView().let { v -> listOf(R.id.tv_phone, R.id.tv_name, R.id.tv_nickname, R.id.tv_note,
            R.id.tv_organization, R.id.tv_sip).map { v.findViewById<View>(it).visibility == View.VISIBLE } }
        // Only phone is still offered: name, nickname, note, organization and SIP each now have a
        // row.
        assertEquals(listOf(true, false, false, false, false, false), offered)
    }

    @Test
    fun favouriteOnAndOffAndRingtone() {
        val id = AppFixture.addContact("Ann Lee", "5551234")
        val a = open(id)
        a.binding.imgFavoriteStatus.performClick()
        // Both the store's starred flag and the icon's activated state must flip.
        waitFor("starred") { contact(id)?.options?.starred == true && a.binding.imgFavoriteStatus.isActivated }
        a.binding.imgFavoriteStatus.performClick()
        waitFor("unstarred") { contact(id)?.options?.starred == false && !a.binding.imgFavoriteStatus.isActivated }
        a.optionRow(ContactOptionType.RINGTONE).performClick()
        val picker = started(a).also { assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, it.action) }
        val tone = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        // The picked Uri must be stored unchanged as the custom ringtone.
        waitFor("ringtone") { contact(id)?.options?.customRingtone == tone }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cropped picture is read back with ImageDecoder
    fun changesTakesAndRemovesThePhoto() {
        // The camera's temp file lands in java.io.tmpdir (the app's cache on a device): served here as shared storage.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("probe", null).apply { delete() }.parentFile!!.toPath())
        // Granted before the camera option is used below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val id = AppFixture.addContact("Ann Lee", "5551234")
        val a = open(id)
        // An 8x8 PNG serves both as the gallery pick and as the camera capture.
        val png = File(app.cacheDir, "pick.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        fun pick(option: Int) { a.binding.imgPreviewExpanded.performClick(); a.shown<EditContactProfileImageFragment>().click(option) }
        pick(R.id.cl_pick_gallery)
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // With a photo set the initial-letter text is empty; after removal it returns as "A" from
        // Ann.
        waitFor("photo set") { contact(id)?.photoUri != null && a.binding.tvNamePreview.text.isEmpty() }
        pick(R.id.cl_pick_remove)
        waitFor("photo removed") { contact(id)?.photoUri == null && a.binding.tvNamePreview.text.toString() == "A" }
        pick(R.id.cl_pick_camera)
        val camera = started(a).also { assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, it.action) }
        // The PNG is copied to the temp path the view model recorded for the camera, so it stands
        // as the captured image.
        png.copyTo(File(a.viewModel.getLastTempCameraFilePath()!!), overwrite = true)
        // The camera answers with no data intent, and a crop activity is expected to start next.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = started(a)
        // The crop result returns the same output Uri that the crop request carried.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)))
        waitFor("camera photo set") { contact(id)?.photoUri != null }
    }

    @Test
    fun editsGroupMembershipAndCreatesAGroupInThePickedAccount() {
        // The contact and the Family group share acc, so the group can be offered for this
        // contact.
        val id = AppFixture.addContact("Ann Lee", "5551234", account = acc)
        contacts.groups().insert().groups(NewGroup("Family", acc)).commit()
        val a = open(id)
        dialog { a.optionRow(ContactOptionType.GROUP).performClick() }.apply { choose("Family"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        waitFor("member") { a.contactDetailAdapter.differ.currentList.any { (it as? ContactOption)?.value?.asString(a) == "Family" } }
        // The single membership must point to the Family group's id.
        assertEquals(contacts.groups().query().find().single { it.title == "Family" }.id, contact(id)!!.rawContacts.single().groupMemberships.single().groupId)
        // The neutral button opens group creation instead of saving.
        dialog { a.optionRow(ContactOptionType.GROUP).performClick() }.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // An empty name is refused first; then " Work " is expected to be saved as Work, without
        // the spaces.
        a.shown<CreateGroupFragment>().apply { click(R.id.btn_edit); assertTrue(isAdded); type(R.id.et_group_name, " Work "); click(R.id.btn_edit) }
        a.shown<ContactAccountPickerFragment>().pickRow(0)
        waitFor("group created") { contacts.groups().query().find().any { it.title == "Work" && it.account == acc } }
    }

    @Test
    fun linksWithAPickedContactOpensOneRawContactAndUnlinks() {
        val bob = AppFixture.addContact("Bob Stone", "5559876")
        val a = open(AppFixture.addContact("Ann Lee", "5551234"))
        fun linkDialog() = a.binding.tvContactTitleExpanded.performClick().let { a.shown<ContactLinkUnlinkDialogFragment>() }
        linkDialog().click(R.id.tv_link_another_contact)
        // Linking starts the contact picker, identified here by its class's short name.
        val pick = started(a).also { assertEquals("PickContactActivity", it.component?.shortClassName?.substringAfterLast('.')) }
        // The picker answers with a long array of contact ids, here only Bob's.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("contact_id_list", longArrayOf(bob)))
        // Linked means one contact remains and both phones are shown.
        waitFor("linked") { contacts.query().find().size == 1 && a.shownData().count { it is Phone } == 2 }
        val raw = contacts.query().find().single().rawContacts.first()
        // Row 0 in the link dialog opens that raw contact's details through raw_contact_id.
        linkDialog().apply { waitFor("accounts") { requireView().findViewById<View>(R.id.btn_unlink).isShown }; pickRow(0) }
        assertEquals(raw.id, started(a).getLongExtra("raw_contact_id", -1))
        linkDialog().apply { waitFor("unlink") { requireView().findViewById<View>(R.id.btn_unlink).isShown }; click(R.id.btn_unlink) }
        // Unlinking splits them back into two contacts.
        waitFor("unlinked") { contacts.query().find().size == 2 }
    }

    @Test
    fun movesRenamesAndDeletesFromMoreOptions() {
        val id = AppFixture.addContact("Ann Lee", "5551234")
        val a = open(id)
        fun more(option: Int) { a.binding.imgMoreOptions.performClick(); a.shown<ContactDetailsMoreOptionFragment>().click(option) }
        more(R.id.tv_change_account)
        // In this picker, row 1 is acc.
        a.shown<ContactAccountPickerFragment>().pickRow(1)
        waitFor("moved") { contact(id)?.rawContacts?.single()?.account == acc }
        more(R.id.tv_rename)
        a.shown<EditContactNameFragment>().apply { type(R.id.et_first_name, "Anna"); click(R.id.btn_edit) }
        waitFor("renamed") { data1<Name>(id).givenName == "Anna" }
        dialog { more(R.id.tv_delete) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the delete removes the contact and closes the screen.
        waitFor("deleted") { contacts.query().find().isEmpty() && a.isFinishing }
    }

    @Test
    fun sharesAsTextVCardSmsOrCopy() {
        val a = open(AppFixture.addContact("Ann Lee", "5551234"))
        fun share(option: Int) = dialog { a.binding.imgShareContact.performClick() }.choose(app.getString(option))
        share(R.string.share_as_text)
        // Text share writes one "[Label] value" line per field, each ending with a newline.
        assertEquals("[Name] Ann Lee\n[Mobile] 5551234\n", started(a).getStringExtra(Intent.EXTRA_TEXT))
        share(R.string.share_as_vcard)
        // The vCard share goes through a chooser, so its stream Uri is inside the wrapped intent.
        val vcard = started(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        app.contentResolver.openInputStream(vcard)!!.reader().readText().let { assertTrue(it, "FN:Ann Lee" in it && "5551234" in it) }
        share(R.string.share_via_sms)
        // SMS carries the same text, under the sms_body extra.
        assertEquals("[Name] Ann Lee\n[Mobile] 5551234\n", started(a).getStringExtra("sms_body"))
        share(R.string.copy)
        // Copy puts that same text on the clipboard.
        waitFor("copied") { clip() == "[Name] Ann Lee\n[Mobile] 5551234\n" }
    }
}
