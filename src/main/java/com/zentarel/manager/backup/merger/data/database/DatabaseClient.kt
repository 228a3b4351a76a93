/*
 * Declares the Room database over the reminder, favorite-contact and quick-dial tables and hands
 * out one DAO for each area. ListConvertor is registered for the whole database, so list columns
 * such as contactNumber can be stored.
 */
package com.zentarel.manager.backup.merger.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zentarel.manager.backup.merger.data.database.convertors.ListConvertor
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.model.ReminderItem

/**
 * The app's Room database; Room.databaseBuilder finds DatabaseClient_Impl beside it.
 */
@Database(
    entities = [ReminderItem.Reminder::class, FavoriteContact::class, QuickDial::class],
    version = 3
)
@TypeConverters(ListConvertor::class)
abstract class DatabaseClient : RoomDatabase() {
    abstract fun reminderDao(): ReminderDao

    abstract fun contactDao(): ContactDao
}
