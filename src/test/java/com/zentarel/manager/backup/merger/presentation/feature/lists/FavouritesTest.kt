/*
 * Robolectric tests, on a screen tall enough that every row is laid out, for the favourites tab in
 * HomeActivity, EditFavouriteContactActivity, QuickDialSettingActivity and PickContactActivity.
 * Contacts are inserted through the contacts library, and screens are read through their view
 * bindings and visible RecyclerView children. Picker results are fed back with receiveResult, so
 * each flow is tested without running the picker on top of the caller. Asynchronous effects are
 * polled with waitFor before asserting. The database file is read to check the stored favourite
 * order.
 */
package com.zentarel.manager.backup.merger.presentation.feature.lists

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.databinding.ActivityEditFavouriteContactBinding
import com.zentarel.manager.backup.merger.databinding.ActivityPickContactBinding
import com.zentarel.manager.backup.merger.databinding.ActivityQuickDialSettingBinding
import com.zentarel.manager.backup.merger.databinding.FragmentContactOptionsBinding
import com.zentarel.manager.backup.merger.databinding.FragmentContactPreviewModeSelectorBinding
import com.zentarel.manager.backup.merger.databinding.FragmentFavoritesBinding
import com.zentarel.manager.backup.merger.databinding.FragmentRawContactPickerBinding
import com.zentarel.manager.backup.merger.databinding.ItemQuickDialContactBinding
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactOptionsFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment
import contacts.core.Contacts
import contacts.core.entities.NewName
import contacts.core.entities.NewOptions
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.PhoneEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The favourites tab, editing favourites, the quick-dial slots and the contact picker (tall screen: all rows laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FavouritesTest {
    /**
     * Set from AppFixture.start() before each test; used for strings, the clipboard and the
     * database path.
     */
    private lateinit var app: Context
    /**
     * Reads and writes the contacts store directly, apart from any screen.
     */
    private lateinit var contacts: Contacts

    @Before
    fun setUp() {
        app = AppFixture.start()
        contacts = Contacts(app)
    }

    /**
     * Inserts one raw contact with each phone as a MOBILE number. It returns the largest contact
     * id, assuming the new contact has the highest id: after ids 1 and 2, it returns 3.
     */
    private fun add(name: String, vararg phones: String, starred: Boolean = false): Long {
        contacts.insert().rawContacts(NewRawContact(
            name = NewName(displayName = name),
            phones = phones.mapTo(mutableListOf()) { NewPhone(type = PhoneEntity.Type.MOBILE, number = it) },
            options = NewOptions(starred = starred),
        )).commit()
        return contacts.query().find().maxOf { it.id }
    }

    /**
     * Names of starred contacts from the store, sorted; contacts without a display name are left
     * out.
     */
    private fun starred() = contacts.query().find().filter { it.options?.starred == true }.mapNotNull { it.displayNamePrimary }.sorted()
    /** The texts of the rows' [id] views in adapter order (rows without one, e.g. headers, left out). */
    private fun names(rv: RecyclerView, id: Int = R.id.tv_name) = (0 until rv.childCount).map { rv.getChildAt(it) }
        .sortedBy { rv.getChildAdapterPosition(it) }.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
    /**
     * Matches a visible row by the text of its id view; first() throws when no laid-out row
     * matches.
     */
    private fun row(rv: RecyclerView, text: String, id: Int = R.id.tv_name) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text == text }
    /**
     * Takes the next started intent without waiting, so callers wait first where the start is
     * asynchronous.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The fragment of type [T] shown by [activity] or by one of its fragments, once there is one. */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? {
        // A lambda, so each call reads the current fragments: the activity's own, plus one level
        // of their child fragments.
        val all = { activity.supportFragmentManager.fragments.let { it + it.flatMap { f -> f.childFragmentManager.fragments } } }
        waitFor { all().any { it is T } }
        // Returns null if none, or more than one, of the type is present.
        return all().filterIsInstance<T>().singleOrNull()
    }

    /**
     * Opens the Home screen on tab 1 and binds the favourites fragment's view. Each call builds a
     * new activity.
     */
    private fun home(): Pair<HomeActivity, FragmentFavoritesBinding> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        return home to FragmentFavoritesBinding.bind(shown<FavoritesFragment>(home)!!.requireView())
    }

    private fun pickScreen(intent: Intent): Pair<PickContactActivity, ActivityPickContactBinding> {
        // The intent's extras configure the picker, as a caller's request would.
        val pick = Robolectric.buildActivity(PickContactActivity::class.java, intent).setup().get()
        val b = ActivityPickContactBinding.bind(pick.findViewById(R.id.main))
        // Waits until rows exist and no layout is pending, so row lookups see a settled list.
        waitFor { b.rvContacts.childCount > 0 && !b.rvContacts.isLayoutRequested }
        return pick to b
    }

    @Test
    fun favouritesTabModesCallsAndOptions() {
        // Only Ann and Bob are starred, so Cy must not appear; Bob's two numbers lead to a chooser
        // later.
        val ann = add("Ann", "111", starred = true); add("Bob", "222", "333", starred = true); add("Cy", "444")
        val (home, b) = home()
        waitFor { b.rvFavoriteContact.childCount == 2 }
        assertEquals(listOf("Ann", "Bob"), names(b.rvFavoriteContact))
        assertEquals(View.GONE, b.tvNoDataTitle.visibility)
        // The favourites start in a four-column grid.
        assertEquals(4, (b.rvFavoriteContact.layoutManager as GridLayoutManager).spanCount)

        // Display mode: the Home centre button opens the picker; List is kept for the next start.
        home.findViewById<View>(R.id.tv_bottom_center_option).performClick()
        // Chooses List and confirms, which switches the grid to one column.
        FragmentContactPreviewModeSelectorBinding.bind(shown<ContactPreviewModeSelectorFragment>(home)!!.requireView()).run { rbList.performClick(); btnOkay.performClick() }
        waitFor { (b.rvFavoriteContact.layoutManager as GridLayoutManager).spanCount == 1 }
        // A new Home screen also shows one column, so the choice is stored rather than held in the
        // first activity.
        assertEquals(1, (home().second.rvFavoriteContact.layoutManager as GridLayoutManager).spanCount)

        // Tap: one number dials it, several offer a chooser.
        row(b.rvFavoriteContact, "Ann").performClick()
        // One number is dialled at once.
        assertEquals("tel:111", started(home).data.toString())
        row(b.rvFavoriteContact, "Bob").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Chooser row 1 is Bob's second number, 333.
        assertEquals("tel:333", started(home).data.toString())

        // Long-press options on Ann.
        fun option(pick: (FragmentContactOptionsBinding) -> View) {
            row(b.rvFavoriteContact, "Ann").performLongClick()
            // The options sheet is titled with the long-pressed contact's name.
            val ob = FragmentContactOptionsBinding.bind(shown<ContactOptionsFragment>(home)!!.requireView())
            assertEquals("Ann", ob.tvTitle.text.toString())
            pick(ob).performClick()
            // Idles so the option's effect is applied before the caller asserts.
            ShadowLooper.idleMainLooper()
        }
        option { it.tvView }
        started(home).run { assertEquals(ContactDetailsActivity::class.java.name, component?.className); assertEquals(ann, getLongExtra("contact_id", -1)) }
        option { it.tvCall }
        assertEquals("tel:111", started(home).data.toString())
        option { it.tvSendMessage }
        assertEquals("smsto:111", started(home).data.toString())
        option { it.tvCopyNumber }
        assertEquals("111", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        option { it.tvShare }
        fun dialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
        // The share dialog appears after asynchronous work, so the test waits for its title.
        waitFor { dialogTitle() == app.getString(R.string.share) }
        assertEquals(app.getString(R.string.share), dialogTitle())
        option { it.tvRemoveFromFavorite }
        waitFor { names(b.rvFavoriteContact) == listOf("Bob") }
        assertEquals(listOf("Bob"), names(b.rvFavoriteContact))
        // Removing a favourite also unstars the contact in the store.
        assertEquals(listOf("Bob"), starred())
    }

    @Test
    fun addFavouritesThroughThePicker() {
        // Ann is already a favourite and Cy is not, so only Cy can be picked.
        add("Ann", "111", starred = true); val cy = add("Cy", "444")
        val (home, b) = home()
        waitFor { b.rvFavoriteContact.childCount == 1 }
        home.findViewById<View>(R.id.img_bottom_left_option).performClick()
        // The picker is started asynchronously, so the test waits before taking the intent.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val request = started(home)
        // The request marks this as a pick for favourites.
        assertEquals(true, request.getBooleanExtra("is_pick_for_favorite_contact", false))

        val (pick, pb) = pickScreen(request)
        // Contacts already starred show as disabled rows in the picker.
        assertEquals(false, row(pb.rvContacts, "Ann").isEnabled)
        row(pb.rvContacts, "Cy").performClick()
        pb.btnPickContact.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The result holds only the picked contact's id.
        assertEquals(listOf(cy), shadowOf(pick).resultIntent.getLongArrayExtra("contact_id_list")!!.toList())

        // Returns the picker's own result to Home, which stars Cy.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        waitFor { names(b.rvFavoriteContact).size == 2 }
        // Sorted, because only membership is checked here, not order.
        assertEquals(listOf("Ann", "Cy"), names(b.rvFavoriteContact).sorted())
        assertEquals(listOf("Ann", "Cy"), starred())
    }

    @Test
    fun editFavouritesReordersByDragAndRemoves() {
        val ann = add("Ann", "1", starred = true); add("Bob", "2", starred = true); val cy = add("Cy", "3", starred = true)
        // Opened first, so the test can check that it follows the new order after editing.
        val (_, fb) = home() // the Home screen that the user comes back to
        waitFor { fb.rvFavoriteContact.childCount == 3 }
        val edit = Robolectric.buildActivity(EditFavouriteContactActivity::class.java).setup().get()
        val b = ActivityEditFavouriteContactBinding.bind(edit.findViewById(R.id.main))
        waitFor { b.rvFavoriteContact.childCount == 3 }
        assertEquals(listOf("Ann", "Bob", "Cy"), names(b.rvFavoriteContact))

        // Drag Cy (a long press starts the drag) past Bob onto Ann's place, then drop it.
        val rv = b.rvFavoriteContact
        val from = row(rv, "Cy"); val to = row(rv, "Ann")
        // Offsets to a row's centre; row x and y are relative to the RecyclerView, as the touch
        // events are.
        val (dx, dy) = from.width / 2f to from.height / 2f
        // Builds an event with down time 0 and no meta state, and sends it to the list rather than
        // to a row.
        fun touch(action: Int, x: Float, y: Float) =
            rv.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        // Presses at Cy's centre before the long press, so later moves continue the same gesture.
        touch(MotionEvent.ACTION_DOWN, from.x + dx, from.y + dy)
        from.performLongClick()
        // Four moves to 5 px left of Ann's centre. Each waits for layout so the rows settle and
        // the drag can pass Bob and then reach Ann.
        repeat(4) { touch(MotionEvent.ACTION_MOVE, to.x - 5 + dx, to.y + dy); waitFor { !rv.isLayoutRequested } }
        touch(MotionEvent.ACTION_UP, to.x - 5 + dx, to.y + dy)
        // Runs a second of looper time so the drop finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Cy moved to the top: Cy, Ann, Bob.
        assertEquals(listOf("Cy", "Ann", "Bob"), names(rv))

        row(rv, "Bob").findViewById<View>(R.id.img_remove).performClick()
        waitFor { rv.childCount == 2 }
        // Confirm saves the edits and closes the screen.
        b.btnOkay.performClick()
        waitFor { edit.isFinishing }
        assertEquals(true, edit.isFinishing)
        // Removing Bob here unstarred him in the store.
        assertEquals(listOf("Ann", "Cy"), starred())
        // Reads the stored favourites by orderIndex: Bob is gone and Cy comes before Ann.
        val order = SQLiteDatabase.openDatabase(app.getDatabasePath("contact_delete_database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT contactId FROM FavoriteContact ORDER BY orderIndex", null).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        }
        assertEquals(listOf(cy, ann), order)

        // The Home list picks up the saved order without being reopened.
        waitFor { names(fb.rvFavoriteContact) == listOf("Cy", "Ann") }
        assertEquals(listOf("Cy", "Ann"), names(fb.rvFavoriteContact))
    }

    @Test
    fun quickDialSlotsArePickedCalledAndRemoved() {
        // Ann has one number and Bob has two, so they take the direct path and the number-picker
        // path.
        val ann = add("Ann", "111"); val bob = add("Bob", "222", "333")
        val quick = Robolectric.buildActivity(QuickDialSettingActivity::class.java).setup().get()
        val b = ActivityQuickDialSettingBinding.bind(quick.findViewById(R.id.main))
        // Finds the slot row whose number label is n.
        fun slot(n: Int) = ItemQuickDialContactBinding.bind(row(b.rvQuickDial, "$n", R.id.tv_quick_dial_number))
        // More than two rows ensures that slots 1 and 2 are laid out.
        waitFor { b.rvQuickDial.childCount > 2 }
        // An unset slot shows not_set and hides its remove button.
        assertEquals(app.getString(R.string.not_set), slot(1).tvName.text.toString())
        assertEquals(View.GONE, slot(1).imgRemoveQuickDial.visibility)

        // An empty slot picks a contact (one at most); one number fills the slot at once.
        slot(1).root.performClick()
        val request = started(quick)
        // A slot takes at most one contact.
        assertEquals(1, request.getIntExtra("contact_pick_count_limit", 0))
        shadowOf(quick).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("contact_id_list", longArrayOf(ann)))
        waitFor { slot(1).tvName.text == "Ann" }
        assertEquals(listOf("Ann", "111"), slot(1).run { listOf(tvName.text, tvNumber.text).map { it.toString() } })

        // Several numbers: the number is picked in RawContactPickerFragment.
        slot(2).root.performClick()
        // Bob has two numbers, so the slot waits for a choice in RawContactPickerFragment.
        shadowOf(quick).receiveResult(started(quick), Activity.RESULT_OK, Intent().putExtra("contact_id_list", longArrayOf(bob)))
        val pb = FragmentRawContactPickerBinding.bind(shown<RawContactPickerFragment>(quick)!!.requireView())
        // One row for each of Bob's numbers.
        waitFor { pb.rvContactDetails.childCount == 2 }
        assertEquals("Bob", pb.tvContactName.text.toString())
        // Picking 333 fills slot 2 with Bob and that number.
        row(pb.rvContactDetails, "333", R.id.tv_value).performClick()
        waitFor { slot(2).tvNumber.text == "333" }
        assertEquals("Bob", slot(2).tvName.text.toString())

        // A set slot calls; removing empties it.
        slot(1).root.performClick()
        // Tapping a set slot calls its number.
        assertEquals("tel:111", started(quick).data.toString())
        // Removing the assignment returns the slot to not_set.
        slot(1).imgRemoveQuickDial.performClick()
        waitFor { slot(1).tvName.text == app.getString(R.string.not_set) }
        assertEquals(View.GONE, slot(1).imgRemoveQuickDial.visibility)
    }

    @Test
    fun pickerSearchesSelectsAllAndReturnsPickedIds() {
        val ann = add("Ann", "1"); val bob = add("Bob", "2"); val cy = add("Cy", "3")
        // Builds a picker request with a title, an empty description and a pick limit.
        fun request(limit: Int) = Intent(app, PickContactActivity::class.java)
            .putExtra("title", "Pick").putExtra("description", "").putExtra("contact_pick_count_limit", limit)

        // Int.MAX_VALUE serves as a limit that no pick count reaches.
        val (multi, b) = pickScreen(request(Int.MAX_VALUE))
        assertEquals(listOf("Ann", "Bob", "Cy"), names(b.rvContacts))
        // Confirm stays disabled until something is picked.
        assertEquals(false, b.btnPickContact.isEnabled)
        row(b.rvContacts, "Ann").performClick(); row(b.rvContacts, "Cy").performClick()
        assertEquals(true, b.btnPickContact.isEnabled)

        b.etSearch.setText("bo")
        // Waits until the filter has removed Ann and layout has settled.
        waitFor { names(b.rvContacts).none { it == "Ann" } && !b.rvContacts.isLayoutRequested }
        assertEquals(listOf("Bob"), names(b.rvContacts))
        b.etSearch.setText("")
        // Clearing the search brings back every contact.
        waitFor { names(b.rvContacts).contains("Ann") && !b.rvContacts.isLayoutRequested }

        // Ann and Cy were picked; after the toggle, the result holds all three ids.
        shadowOf(multi).clickMenuItem(R.id.nav_all_selection_toggle)
        b.btnPickContact.performClick()
        assertEquals(listOf(ann, bob, cy), shadowOf(multi).resultIntent.getLongArrayExtra("contact_id_list")!!.sorted())

        // A limit of one hides the confirm bar and returns the first pick at once.
        val (single, sb) = pickScreen(request(1))
        // With a limit of one there is no confirm button.
        assertEquals(View.GONE, sb.btnPickContact.visibility)
        waitFor { names(sb.rvContacts).contains("Bob") }
        row(sb.rvContacts, "Bob").performClick()
        // The first tap ends the picker with that contact.
        assertEquals(true, single.isFinishing)
        assertEquals(listOf(bob), shadowOf(single).resultIntent.getLongArrayExtra("contact_id_list")!!.toList())
    }
}
