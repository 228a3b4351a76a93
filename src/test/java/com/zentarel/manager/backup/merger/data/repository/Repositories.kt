/*
 * Builds the app's repositories through the real providers, for tests that run repository code
 * under Robolectric. Properties initialise top to bottom, so the application is prepared before
 * any provider receives it. The same contacts, config, permission manager, dispatchers and DAO
 * instances go to every repository, so what one repository writes, the others read. addContact
 * inserts through AppFixture and reads the new contact back through contact.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.Manifest
import android.accounts.Account
import android.app.Application
import androidx.room.Room
import com.zentarel.hoststubs.ContactsStoreProvider
import com.zentarel.manager.backup.merger.AppFixture
import com.zentarel.manager.backup.merger.data.database.DatabaseClient
import com.zentarel.manager.backup.merger.presentation.di.AppModule
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule
import contacts.core.entities.Contact
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The repositories as AppModule's providers build them,
 * on the contacts store stand-in, with the contacts permissions granted.
 */
class Repositories {
    /**
     * Provider registration and permission grants happen inside also, before the application is
     * published, so the providers below never see an unprepared application.
     */
    val app: Application = RuntimeEnvironment.getApplication().also {
        ContactsStoreProvider.register(it)
        shadowOf(it).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
    }
    private val module = AppModule()
    val contacts = module.provideContacts(app)
    val config = module.provideConfig(app)
    private val dispatchers = DispatcherModule()
    val io = dispatchers.providesIoDispatcher()
    private val default = dispatchers.providesDefaultDispatcher()
    /**
     * In-memory only, so each Repositories instance starts with empty favourite and quick-dial
     * tables.
     */
    val database: DatabaseClient = Room.inMemoryDatabaseBuilder(app, DatabaseClient::class.java).build()
    val permissionManager = module.providePermissionManager(app)
    val contactRepository = module.provideContactRepository(
        app, io, contacts, module.provideContactObserver(app), permissionManager, config
    )
    val contactFilterRepository = module.provideContactFilterRepository(app, io, default, contacts, permissionManager, config)
    val contactAccountRepository = module.provideContactAccountRepository(permissionManager, contacts, config, io, app)
    val favoriteContactRepository = module.provideFavoriteContactRepository(
        app, io, database.contactDao(), contactRepository, permissionManager, contacts
    )
    val contactEditRepository = module.provideEditContactRepository(app, io, default, contacts, permissionManager)
    val contactBackupRepository = module.provideContactBackupRepository(permissionManager, contacts, config, app, io)
    val quickDialRepository = module.provideQuickDialRepository(database.contactDao(), io)

    /** Inserts a raw contact (its own contact) and answers that contact. */
    fun addContact(name: String?, phone: String? = null, email: String? = null, account: Account? = null): Contact =
        contact(AppFixture.addContact(name, phone, email, account))

    /**
     * single throws when no contact has the id, or more than one does, so a failed insert shows up
     * here as an exception.
     */
    fun contact(id: Long): Contact = contacts.query().find().single { it.id == id }
}
