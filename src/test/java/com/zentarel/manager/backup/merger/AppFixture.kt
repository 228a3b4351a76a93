package com.zentarel.manager.backup.merger

import android.Manifest
import android.accounts.Account
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import com.zentarel.hoststubs.ContactsStoreProvider
import com.zentarel.manager.backup.merger.common.utils.ContactApp
import contacts.core.Contacts
import contacts.core.entities.NewEmail
import contacts.core.entities.NewName
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.PhoneEntity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app as its start makes it, for the screen tests: the manifest's ContactApp, the contacts store
 * stand-in registered, the contacts permissions granted and WorkManager running work synchronously
 * with the app's own configuration (Hilt's worker factory). FileProvider keeps each authority's roots in
 * a static map that outlives a test's data folders: it is emptied for each test.
 */
object AppFixture {
    fun start(): ContactApp {
        val app = RuntimeEnvironment.getApplication() as ContactApp
        ContactsStoreProvider.register(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS
        )
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).build()
        )
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        return app
    }

    /** Inserts a raw contact (its own contact) into the store and answers the contact's id. */
    fun addContact(name: String?, phone: String? = null, email: String? = null, account: Account? = null): Long {
        val contacts = Contacts(RuntimeEnvironment.getApplication())
        contacts.insert().forAccount(account).rawContacts(
            NewRawContact(
                name = name?.let { NewName(displayName = it) },
                phones = listOfNotNull(phone).mapTo(mutableListOf()) { NewPhone(type = PhoneEntity.Type.MOBILE, number = it) },
                emails = listOfNotNull(email).mapTo(mutableListOf()) { NewEmail(address = it) },
            )
        ).commit()
        return contacts.query().find().maxOf { it.id }
    }
}
