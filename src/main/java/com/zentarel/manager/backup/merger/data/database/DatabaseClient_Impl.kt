/*
 * Builds the SQLite layer behind DatabaseClient for the Reminder, FavoriteContact and QuickDial
 * tables. The open helper's delegate creates, drops, opens and validates those tables at schema
 * version 3, and an invalidation tracker watches the same three tables. The helper factory from
 * the configuration receives a callback wrapping that delegate, so table creation, migration hooks
 * and schema checks run when the file is opened. DAO objects are built on first request and then
 * reused. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.zentarel.manager.backup.merger.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST")
class DatabaseClient_Impl : DatabaseClient() {
  /**
   * Created on the first reminderDao() call and cached afterwards; the default synchronized lazy
   * mode gives concurrent first callers one shared instance.
   */
  private val _reminderDao: Lazy<ReminderDao> = lazy {
    ReminderDao_Impl(this)
  }

  /**
   * Same lazy, single-instance pattern as the reminder DAO, served through contactDao().
   */
  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 3 given to the delegate is the schema version, and the two hash strings after it are
    // what RoomOpenHelper checks against the hash recorded in room_master_table to decide whether
    // the stored schema matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(3) {
      // IF NOT EXISTS keeps a rerun from failing on tables already present, and the closing INSERT
      // OR REPLACE records the same identity hash that is passed to RoomOpenHelper below.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `description` TEXT, `contactName` TEXT, `contactNumber` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteContact` (`contactId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, PRIMARY KEY(`contactId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuickDial` (`id` INTEGER NOT NULL, `number` TEXT, `name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64150cfdca78644edae56a832e76dd8c')")
      }

      // Used for destructive migration: only the three data tables are dropped, room_master_table
      // stays, and each registered callback is then told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Reminder`")
        db.execSQL("DROP TABLE IF EXISTS `FavoriteContact`")
        db.execSQL("DROP TABLE IF EXISTS `QuickDial`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored and invalidation tracking set up before user callbacks run, so
        // those callbacks see a fully initialised database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Strips full-text-search sync triggers before any migration; onPostMigrate below adds
        // nothing back.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Tables are compared one at a time against what TableInfo.read finds on disk. The first
      // mismatch returns a failure carrying the expected and found layouts, so later tables go
      // unchecked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsReminder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // Arguments are name, type, not-null, primary-key position, default and origin; id is
        // position 1 and not-null is false because its CREATE TABLE column has no NOT NULL.
        _columnsReminder.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsReminder.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsReminder.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1))
        _columnsReminder.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsReminder.put("contactName", TableInfo.Column("contactName", "TEXT", false, 0, null, 1))
        _columnsReminder.put("contactNumber", TableInfo.Column("contactNumber", "TEXT", true, 0, null, 1))
        val _foreignKeysReminder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReminder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReminder: TableInfo = TableInfo("Reminder", _columnsReminder, _foreignKeysReminder,
            _indicesReminder)
        val _existingReminder: TableInfo = TableInfo.read(db, "Reminder")
        if (!_infoReminder.equals(_existingReminder)) {
          return RoomOpenHelper.ValidationResult(false,
              "Reminder(com.zentarel.manager.backup.merger.domain.model.ReminderItem.Reminder).\n Expected:\n" +
              _infoReminder + "\n Found:\n" + _existingReminder)
        }
        val _columnsFavoriteContact: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // contactId is the only primary-key column (position 1) and, unlike Reminder.id, is
        // declared NOT NULL, so the flag here is true.
        _columnsFavoriteContact.put("contactId", TableInfo.Column("contactId", "INTEGER", true, 1,
            null, 1))
        _columnsFavoriteContact.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysFavoriteContact: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavoriteContact: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavoriteContact: TableInfo = TableInfo("FavoriteContact", _columnsFavoriteContact,
            _foreignKeysFavoriteContact, _indicesFavoriteContact)
        val _existingFavoriteContact: TableInfo = TableInfo.read(db, "FavoriteContact")
        if (!_infoFavoriteContact.equals(_existingFavoriteContact)) {
          return RoomOpenHelper.ValidationResult(false,
              "FavoriteContact(com.zentarel.manager.backup.merger.domain.model.FavoriteContact).\n Expected:\n" +
              _infoFavoriteContact + "\n Found:\n" + _existingFavoriteContact)
        }
        val _columnsQuickDial: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsQuickDial.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsQuickDial.put("number", TableInfo.Column("number", "TEXT", false, 0, null, 1))
        _columnsQuickDial.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        val _foreignKeysQuickDial: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuickDial: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQuickDial: TableInfo = TableInfo("QuickDial", _columnsQuickDial, _foreignKeysQuickDial,
            _indicesQuickDial)
        val _existingQuickDial: TableInfo = TableInfo.read(db, "QuickDial")
        if (!_infoQuickDial.equals(_existingQuickDial)) {
          return RoomOpenHelper.ValidationResult(false,
              "QuickDial(com.zentarel.manager.backup.merger.domain.model.QuickDial).\n Expected:\n" +
              _infoQuickDial + "\n Found:\n" + _existingQuickDial)
        }
        // Reached only when all three tables matched their expected layout.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "64150cfdca78644edae56a832e76dd8c", "56f8df3b4c890d5bd6c1e6e4a86fd229")
    // The database file name comes from the configuration, and the configured factory chooses the
    // concrete helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because there are no FTS shadow tables or views; writes to the three
   * listed tables are what notify observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder", "FavoriteContact",
        "QuickDial")
  }

  public override fun clearAllTables() {
    // Rejects main-thread calls, since deleting rows and vacuuming can block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes commit together or, if any throws, all roll back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Reminder`")
      _db.execSQL("DELETE FROM `FavoriteContact`")
      _db.execSQL("DELETE FROM `QuickDial`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even after a failed delete. The FULL checkpoint copies logged pages into the main
      // file, and VACUUM is skipped inside an outer transaction because SQLite refuses it there.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing through
   * getRequiredConverters.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ReminderDao::class.java, ReminderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class.java, ContactDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, so no auto-migration spec instances have to be supplied.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no automatic migrations are registered here.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun reminderDao(): ReminderDao = _reminderDao.value

  public override fun contactDao(): ContactDao = _contactDao.value
}
