/*
 * Builds the app's dependency graph for Hilt. One Contacts instance, the ContactsObserver,
 * PermissionManager and Config are each created once and handed to every contact repository,
 * together with dispatchers picked by qualifier annotations. The Room database client is built
 * here with a callback that fills 100 quick-dial rows, and both DAOs and the quick-dial and
 * reminder repositories come from that one client. The other providers expose platform and library
 * objects such as WorkManager, Firebase Analytics, the fused location client and the ad managers.
 * Hilt works out the order of construction from each provider's parameters, so no provider calls
 * another directly.
 */
package com.zentarel.manager.backup.merger.presentation.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager
import com.zentarel.manager.backup.merger.common.extensions.getConfig
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.data.database.ContactDao
import com.zentarel.manager.backup.merger.data.database.DatabaseClient
import com.zentarel.manager.backup.merger.data.database.ReminderDao
import com.zentarel.manager.backup.merger.data.repository.ContactAccountRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.ContactBackupRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.ContactEditRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.ContactFilterRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.ContactRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.FavoriteContactRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.LanguageRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.MediaRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.PermissionManagerImpl
import com.zentarel.manager.backup.merger.data.repository.QuickDialRepositoryImpl
import com.zentarel.manager.backup.merger.data.repository.ReminderRepositoryImpl
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.utils.EventTracker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import contacts.core.Contacts
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /*provided contacts that are the main contact retriever and handler instance*/
    @Provides
    @Singleton
    fun provideContacts(
        @ApplicationContext context: Context
    ): Contacts = Contacts(context)

    /*provided contacts observers that notify if some changes happened to contacts database*/
    @Provides
    @Singleton
    fun provideContactObserver(
        @ApplicationContext context: Context
    ): ContactsObserver = ContactsObserver(context)


    /*provide contacts repository*/
    @Provides
    @Singleton
    fun provideContactRepository(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        contacts: Contacts,
        contactsObserver: ContactsObserver,
        permissionManager: PermissionManager,
        config: Config
    ): ContactRepository {
        // It gets the same Contacts, PermissionManager and Config singletons as the filter,
        // account, edit and backup repositories, so they all work through one shared Contacts
        // object.
        return ContactRepositoryImpl(
            context = context,
            contacts = contacts,
            permissionManager = permissionManager,
            contactsObserver = contactsObserver,
            ioDispatcher = ioDispatcher,
            config = config
        )
    }

    @Provides
    @Singleton
    fun provideContactFilterRepository(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        contacts: Contacts,
        permissionManager: PermissionManager,
        config: Config
    ): ContactFilterRepository {
        // Unlike the plain contact repository, it receives both the IO and the default dispatcher,
        // so each dispatcher must have a provider bound under its qualifier.
        return ContactFilterRepositoryImpl(
            context = context,
            contacts = contacts,
            permissionManager = permissionManager,
            ioDispatcher = ioDispatcher,
            defaultDispatcher = defaultDispatcher,
            config = config
        )
    }

    @Provides
    @Singleton
    fun provideContactAccountRepository(
        permissionManager: PermissionManager,
        contacts: Contacts,
        config: Config,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @ApplicationContext context: Context
    ): ContactAccountRepository {
        return ContactAccountRepositoryImpl(
            permissionManager = permissionManager,
            contacts = contacts,
            context = context,
            ioDispatcher = ioDispatcher,
            config = config
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteContactRepository(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        contactDao: ContactDao,
        contactRepository: ContactRepository,
        permissionManager: PermissionManager,
        contacts: Contacts
    ): FavoriteContactRepository {
        // The ContactRepository singleton from above is passed in, so Hilt builds that repository
        // first. The DAO comes from the Room client provided further down.
        return FavoriteContactRepositoryImpl(
            contacts = contacts,
            favouriteContactDao = contactDao,
            ioDispatcher = ioDispatcher,
            permissionManager = permissionManager,
            contactRepository = contactRepository
        )
    }

    @Provides
    @Singleton
    fun provideEditContactRepository(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        contacts: Contacts,
        permissionManager: PermissionManager
    ): ContactEditRepository {
        return ContactEditRepositoryImpl(
            context = context,
            contacts = contacts,
            ioDispatcher = ioDispatcher,
            defaultDispatcher = defaultDispatcher,
            permissionManager = permissionManager
        )
    }

    @Provides
    @Singleton
    fun provideLanguageRepository(
        config: Config
    ): LanguageRepository {
        return LanguageRepositoryImpl(config = config)
    }

    @Provides
    @Singleton
    fun providePermissionManager(@ApplicationContext context: Context): PermissionManager {
        return PermissionManagerImpl(context = context)
    }

    @Provides
    fun provideContactBackupRepository(
        permissionManager: PermissionManager,
        contacts: Contacts,
        config: Config,
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ContactBackupRepository {
        return ContactBackupRepositoryImpl(
            context = context,
            permissionManager = permissionManager,
            contacts = contacts,
            ioDispatcher = ioDispatcher,
            config = config
        )
    }

    /**
     * Both DAOs come from the singleton DatabaseClient, so they share one Room database.
     */
    @Provides
    @Singleton
    fun provideContactDao(databaseClient: DatabaseClient) = databaseClient.contactDao()
    @Provides
    @Singleton
    fun provideReminderDao(databaseClient: DatabaseClient) = databaseClient.reminderDao()

    @Provides
    @Singleton
    fun provideRoomDatabaseClient(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DatabaseClient {
        // lateinit lets the callback object below refer to databaseClient before the builder's
        // result is assigned. The callback reads it only when Room first opens the database, and
        // that happens after build() has returned and the assignment has been made.
        lateinit var databaseClient: DatabaseClient

        databaseClient = Room.databaseBuilder(
            context,
            DatabaseClient::class.java,
            "contact_delete_database.db"
        ).run {
            // If the schema version changes and no migration exists, Room drops and recreates
            // every table, so stored rows are lost. onDestructiveMigration below then seeds the
            // quick-dial slots again.
            fallbackToDestructiveMigration()
            addCallback(
                object : RoomDatabase.Callback() {
                    /* fills the quick dial table with empty slots 1..100 */
                    private fun prepopulateDatabase(ioDispatcher: CoroutineDispatcher) {
                        // The insert is launched on ioDispatcher rather than run inline, so the
                        // callback returns at once. The rows are written a little later, so a read
                        // made right after the first open may not see all 100 yet.
                        GlobalScope.launch(ioDispatcher) {
                            // The ids 1 through 100 give 100 QuickDial objects, one per slot,
                            // built with only the id set.
                            val listQuickDial = (1..100).map { QuickDial(id = it) }.toTypedArray()
                            // The array is spread into the DAO's vararg parameter, so all 100
                            // slots go through in one call.
                            databaseClient.contactDao().upsertQuickDial(*listQuickDial)
                        }
                    }

                    // Room calls this once, when the database file is first created.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        prepopulateDatabase(ioDispatcher)
                    }

                    // This runs after the fallback has wiped the tables, so the empty quick-dial
                    // slots are put back.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        prepopulateDatabase(ioDispatcher)

                    }
                }
            )
            // build() returns the database object without opening it. The file is opened, and
            // onCreate fires, on the first DAO access.
            build()
        }
        return databaseClient

    }

    @Provides
    @Singleton
    fun provideQuickDialRepository(contactDao: ContactDao, @IoDispatcher ioDispatcher: CoroutineDispatcher):QuickDialRepository{
        // It reads the same ContactDao whose quick-dial rows the callback above fills.
        return QuickDialRepositoryImpl(contactDao,ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideReminderRepository(@ApplicationContext context: Context,reminderDao: ReminderDao, @IoDispatcher ioDispatcher: CoroutineDispatcher,@MainDispatcher mainDispatcher: CoroutineDispatcher):ReminderRepository{
        // Besides the IO dispatcher, it receives the main dispatcher, and each is passed by name.
        return ReminderRepositoryImpl(context,reminderDao, ioDispatcher = ioDispatcher, mainDispatcher = mainDispatcher)
    }

    @Provides
    @Singleton
    fun provideConfig(@ApplicationContext context: Context): Config {
        // Config comes from a Context extension. As a singleton, it is the same instance that the
        // repositories and LanguageRepository receive.
        return context.getConfig()
    }
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context) = WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun provideMediaRepository(@ApplicationContext context: Context):MediaRepository{
        return MediaRepositoryImpl(context)
    }

    @Provides
    @Singleton
    fun provideLocationSDK(@ApplicationContext context: Context):LocationSDK{
        return LocationSDK(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideAppTrackingManager(
        @ApplicationContext context: Context
    ): EventTracker = EventTracker(context)

    @Provides
    @Singleton
    fun provideFusedLocationProvider(
        @ApplicationContext context: Context
    ): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideAdConsentManager(
        @ApplicationContext context: Context,
    ): GoogleMobileAdsConsentManager {
        // Unscoped, so each injection calls getInstance again with the application context.
        // Whether callers share one object depends on getInstance.
        return GoogleMobileAdsConsentManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAdmobAdManager(): AdmobAdManager {
        // getInstance takes no context, so the ad manager is built without any Android dependency
        // from this graph.
        return AdmobAdManager.getInstance()
    }
}
