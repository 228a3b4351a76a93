package com.zentarel.manager.backup.merger.presentation.feature.lists

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.databinding.ActivityCommonFieldBinding
import com.zentarel.manager.backup.merger.databinding.ActivityCustomMissingFieldBinding
import com.zentarel.manager.backup.merger.databinding.FragmentContactGroupBinding
import com.zentarel.manager.backup.merger.databinding.ItemRawContactBinding
import com.zentarel.manager.backup.merger.databinding.ItemRawContactHeaderBinding
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldActivity
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ContactGroupFragment
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CustomMissingFieldActivity
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity
import contacts.core.Contacts
import contacts.core.entities.NewAddress
import contacts.core.entities.NewEmail
import contacts.core.entities.NewName
import contacts.core.entities.NewOrganization
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Idles the main looper until [done] holds (the app's IO work runs on other threads), at most 5 s. */
internal fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

/** The tools tab, the common-field (duplicates) screen and the missing-field screens. */
/** A tall screen, so the lists lay out all their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ToolsTabTest {
    private lateinit var contacts: Contacts

    @Before
    fun setUp() {
        contacts = Contacts(AppFixture.start())
    }

    private fun add(name: String?, phone: String? = null, email: String? = null, company: String? = null, address: String? = null) {
        contacts.insert().rawContacts(NewRawContact(
            name = name?.let { NewName(displayName = it) },
            phones = listOfNotNull(phone).mapTo(mutableListOf()) { NewPhone(number = it) },
            emails = listOfNotNull(email).mapTo(mutableListOf()) { NewEmail(address = it) },
            organization = company?.let { NewOrganization(company = it, title = "Engineer") },
            addresses = listOfNotNull(address).mapTo(mutableListOf()) { NewAddress(formattedAddress = it) },
        )).commit()
    }

    private fun seed() {
        add("Ann Lee", "555 0101", "ann@acme.example", "Acme")
        add("Ann Lee", "5550101", company = "acme")
        add("Bob", email = "bob@acme.example", address = "1 Main St")
        add(null, "777")
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The rows of a raw-contact list: headers as "title|count", raw contacts as their names. */
    private fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
        if (rv.getChildViewHolder(row).itemViewType == 0) ItemRawContactHeaderBinding.bind(row).let {
            "${it.tvHeaderTitle.text}|${it.tvDuplicateCount.text}"
        } else ItemRawContactBinding.bind(row).tvContactName.text.toString()
    }

    private fun commonFieldScreen(extra: Intent.() -> Unit): Pair<CommonFieldActivity, ActivityCommonFieldBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonFieldActivity::class.java).apply(extra)
        val activity = Robolectric.buildActivity(CommonFieldActivity::class.java, intent).setup().get()
        val binding = ActivityCommonFieldBinding.bind(activity.findViewById(com.zentarel.manager.backup.merger.R.id.main))
        waitFor { binding.lottieSearchContact.visibility == View.GONE && !binding.rvContact.isLayoutRequested }
        return activity to binding
    }

    @Test
    fun toolsTabShowsCountsAndOpensEachTool() {
        seed()
        // Dee shares a number with each Ann and another with the nameless one: counted once among the 4.
        contacts.insert().rawContacts(NewRawContact(name = NewName(displayName = "Dee"),
            phones = mutableListOf(NewPhone(number = "5550101"), NewPhone(number = "777")))).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { home.supportFragmentManager.fragments.any { it is ContactGroupFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ContactGroupFragment>().single()
        val b = FragmentContactGroupBinding.bind(tab.requireView())
        waitFor { b.tvSameNameCount.text == "2" }
        assertEquals(listOf("2", "4", "2", "2", "2", "0", "1", "1", "3", "4"), listOf(
            b.tvSameNameCount, b.tvPhoneCount, b.tvCompanyCount, b.tvJobTitleCount, b.tvEmailDomainCount,
            b.tvExactDuplicatesCount, b.tvNoNameCount, b.tvNoPhoneCount, b.tvNoEmailCount, b.tvNoAddressCount
        ).map { it.text.toString() })

        b.tvContactReminder.performClick()
        assertEquals(ReminderActivity::class.java.name, started(home).component?.className)
        b.tvBackup.performClick()
        assertEquals(ContactBackupActivity::class.java.name, started(home).component?.className)
        b.tvMoreMissingField.performClick()
        assertEquals(CustomMissingFieldActivity::class.java.name, started(home).component?.className)
        mapOf(b.tvExactDuplicates to CommonField.EXACT_DUPLICATE, b.tvSameName to CommonField.SAME_NAME,
            b.tvCompany to CommonField.COMPANY, b.tvJobTitle to CommonField.JOB_TITLE,
            b.tvEmailDomain to CommonField.EMAIL_DOMAIN, b.tvPhone to CommonField.PHONE).forEach { (view, field) ->
            view.performClick()
            assertEquals(field, started(home).getSerializableExtra("common_contact_data_type"))
        }
        mapOf(b.tvNoName to ContactMissingDataType.NO_NAME, b.tvNoPhone to ContactMissingDataType.NO_PHONE,
            b.tvNoEmail to ContactMissingDataType.NO_EMAIL, b.tvNoAddress to ContactMissingDataType.NO_ADDRESS).forEach { (view, type) ->
            view.performClick()
            assertEquals(type, started(home).getSerializableExtra("contact_missing_data_type"))
        }
    }

    @Test
    fun commonFieldScreenGroupsMergesAndOpensARawContact() {
        seed()
        val expected = mapOf(
            CommonField.COMPANY to listOf("Acme|2", "Ann Lee", "Ann Lee"),
            CommonField.JOB_TITLE to listOf("Engineer|2", "Ann Lee", "Ann Lee"),
            CommonField.EMAIL_DOMAIN to listOf("acme.example|2", "Ann Lee", "Bob"),
            CommonField.PHONE to listOf("555 0101|2", "Ann Lee", "Ann Lee"),
        )
        expected.forEach { (field, rows) ->
            val (_, b) = commonFieldScreen { putExtra("common_contact_data_type", field) }
            assertEquals(field.name, rows, rows(b.rvContact))
        }
        add("Cy", "1"); add("Cy", "1")

        // Merging the same-name group leaves one contact holding both raw contacts' data.
        val (_, sb) = commonFieldScreen { putExtra("common_contact_data_type", CommonField.SAME_NAME) }
        val ann = sb.rvContact.getChildAt(0).let(ItemRawContactHeaderBinding::bind)
        assertEquals("Ann Lee (2\u200B)", ann.tvHeaderTitle.text.toString())
        ann.tvMergeDuplicate.performClick()
        waitFor { rows(sb.rvContact).none { it.startsWith("Ann") } }
        assertEquals(listOf("Cy (2\u200B)|", "Cy", "Cy"), rows(sb.rvContact))
        assertEquals(listOf(2), contacts.query().find().filter { it.displayNamePrimary == "Ann Lee" }.map { it.rawContacts.size })

        // Exact duplicates: opening a raw contact starts its details screen for that raw contact;
        // merging the last group empties the list, and going back reports the change.
        val (exact, eb) = commonFieldScreen { putExtra("common_contact_data_type", CommonField.EXACT_DUPLICATE) }
        assertEquals(listOf("Cy (2\u200B)|", "Cy", "Cy"), rows(eb.rvContact))
        eb.rvContact.getChildAt(1).performClick()
        val details = started(exact)
        assertEquals(ContactDetailsActivity::class.java.name, details.component?.className)
        val raw = contacts.rawContactsQuery().find().filter { it.displayNamePrimary == "Cy" }.minOf { it.id }
        assertEquals(raw, details.getLongExtra("raw_contact_id", -1))
        ItemRawContactHeaderBinding.bind(eb.rvContact.getChildAt(0)).tvMergeDuplicate.performClick()
        waitFor { eb.tvNoDataTitle.visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(eb.rvContact.visibility, eb.tvNoDataTitle.visibility))
        assertEquals(1, contacts.query().find().count { it.displayNamePrimary == "Cy" })
        exact.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(exact).resultCode)
    }

    @Test
    fun missingFieldListsAndCustomSelectionKeptAcrossRestarts() {
        seed()
        mapOf(ContactMissingDataType.NO_NAME to listOf("7|1", "777"),
            ContactMissingDataType.NO_PHONE to listOf("B|1", "Bob"),
            ContactMissingDataType.NO_ADDRESS to listOf("7|1", "777", "A|2", "Ann Lee", "Ann Lee")).forEach { (type, rows) ->
            val (_, b) = commonFieldScreen { putExtra("contact_missing_data_type", type) }
            assertEquals(type.name, rows, rows(b.rvContact))
        }

        fun customScreen(): Pair<Activity, ActivityCustomMissingFieldBinding> {
            val activity = Robolectric.buildActivity(CustomMissingFieldActivity::class.java).setup().get()
            val b = ActivityCustomMissingFieldBinding.bind(activity.findViewById(com.zentarel.manager.backup.merger.R.id.main))
            waitFor { b.cgPickedField.childCount > 0 && b.tvNoNameEmailCount.text.isNotEmpty() }
            return activity to b
        }
        fun chips(b: ActivityCustomMissingFieldBinding) = (0 until b.cgPickedField.childCount).map { b.cgPickedField.getChildAt(it) as Chip }

        val (_, first) = customScreen()
        assertEquals(listOf("0", "1", "1"), listOf(first.tvNoNamePhoneCount, first.tvNoNameEmailCount, first.tvNoNameAddressCount).map { it.text.toString() })
        assertEquals(false, first.tvCustomMissingField.isEnabled)
        chips(first).filter { it.text in listOf("Name", "Email") }.forEach { it.performClick() }
        assertEquals(true, first.tvCustomMissingField.isEnabled)

        val (again, b) = customScreen()
        assertEquals(listOf("Name", "Email"), chips(b).filter { it.isChecked }.map { it.text.toString() })
        b.tvCustomMissingField.performClick()
        val list = started(again)
        assertEquals(ContactMissingDataType.CUSTOM_MISSING_FIELD, list.getSerializableExtra("contact_missing_data_type"))
        val (_, lb) = commonFieldScreen { putExtras(list) }
        assertEquals(listOf("7|1", "777"), rows(lb.rvContact))
    }
}
