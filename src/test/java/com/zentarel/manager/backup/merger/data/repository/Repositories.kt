package com.zentarel.manager.backup.merger.data.repository

import android.Manifest
import android.accounts.Account
import android.app.Application
import androidx.room.Room
import com.zentarel.hoststubs.ContactsStoreProvider
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.data.database.DatabaseClient
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver
import contacts.core.Contacts
import contacts.core.entities.Contact
import contacts.core.entities.NewEmail
import contacts.core.entities.NewName
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.PhoneEntity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The repositories as AppModule's providers build them (AppModule itself joins the build later),
 * on the contacts store stand-in, with the contacts permissions granted.
 */
class Repositories {
    val app: Application = RuntimeEnvironment.getApplication().also {
        ContactsStoreProvider.register(it)
        shadowOf(it).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
    }
    val contacts = Contacts(app)
    val config = Config(app)
    private val dispatchers = DispatcherModule()
    val io = dispatchers.providesIoDispatcher()
    val database: DatabaseClient = Room.inMemoryDatabaseBuilder(app, DatabaseClient::class.java).build()
    val permissionManager = PermissionManagerImpl(context = app)
    val contactRepository = ContactRepositoryImpl(
        context = app, contacts = contacts, permissionManager = permissionManager,
        contactsObserver = ContactsObserver(app), ioDispatcher = io, config = config
    )
    val contactFilterRepository = ContactFilterRepositoryImpl(
        context = app, contacts = contacts, permissionManager = permissionManager, ioDispatcher = io,
        defaultDispatcher = dispatchers.providesDefaultDispatcher(), config = config
    )
    val contactAccountRepository = ContactAccountRepositoryImpl(
        permissionManager = permissionManager, contacts = contacts, context = app, ioDispatcher = io, config = config
    )
    val favoriteContactRepository = FavoriteContactRepositoryImpl(
        contacts = contacts, favouriteContactDao = database.contactDao(), ioDispatcher = io,
        permissionManager = permissionManager, contactRepository = contactRepository
    )
    val contactEditRepository = ContactEditRepositoryImpl(
        context = app, contacts = contacts, ioDispatcher = io,
        defaultDispatcher = dispatchers.providesDefaultDispatcher(), permissionManager = permissionManager
    )
    val contactBackupRepository = ContactBackupRepositoryImpl(
        context = app, permissionManager = permissionManager, contacts = contacts, ioDispatcher = io, config = config
    )
    val quickDialRepository = QuickDialRepositoryImpl(database.contactDao(), io)

    /** Inserts a raw contact (its own contact) and answers that contact. */
    fun addContact(name: String?, phone: String? = null, email: String? = null, account: Account? = null): Contact {
        contacts.insert().forAccount(account).rawContacts(
            NewRawContact(
                name = name?.let { NewName(displayName = it) },
                phones = listOfNotNull(phone).mapTo(mutableListOf()) { NewPhone(type = PhoneEntity.Type.MOBILE, number = it) },
                emails = listOfNotNull(email).mapTo(mutableListOf()) { NewEmail(address = it) },
            )
        ).commit()
        return contacts.query().find().maxBy { it.id }
    }

    fun contact(id: Long): Contact = contacts.query().find().single { it.id == id }
}
