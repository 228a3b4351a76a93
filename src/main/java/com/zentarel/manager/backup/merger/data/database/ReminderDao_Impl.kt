/*
 * Implements the reminder DAO on Room. bindReminder and readReminder are the two ends of the row
 * mapping, and they turn contactNumber into a single string column and back through one shared
 * ListConvertor. The upsert and the variable-length delete run inside transactions through
 * CoroutinesRoom.execute. The all-reminders read is a Flow that Room runs again whenever the
 * Reminder table changes, while the single lookup runs once and then releases its statement.
 */
package com.zentarel.manager.backup.merger.data.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import com.zentarel.manager.backup.merger.data.database.convertors.ListConvertor
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [ReminderDao], written in the style of the generated DatabaseClient_Impl.
 * contactNumber is kept as a JSON list through [ListConvertor].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ReminderDao_Impl(private val __db: RoomDatabase) : ReminderDao {
  /**
   * One instance serves both directions, so a list written by bindReminder reads back through the
   * same convertor in readReminder.
   */
  private val __listConvertor: ListConvertor = ListConvertor()

  /**
   * Tries the INSERT first and falls back to the UPDATE when the id already exists; position 7
   * repeats the id so the update targets the reminder's own row.
   */
  private val __upsertionAdapterOfReminder: EntityUpsertionAdapter<ReminderItem.Reminder> =
      EntityUpsertionAdapter<ReminderItem.Reminder>(object : EntityInsertionAdapter<ReminderItem.Reminder>(__db) {
    override fun createQuery(): String =
        "INSERT INTO `Reminder` (`id`,`title`,`timeStamp`,`description`,`contactName`,`contactNumber`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ReminderItem.Reminder) {
      bindReminder(statement, entity)
    }
  }, object : EntityDeletionOrUpdateAdapter<ReminderItem.Reminder>(__db) {
    override fun createQuery(): String =
        "UPDATE `Reminder` SET `id` = ?,`title` = ?,`timeStamp` = ?,`description` = ?,`contactName` = ?,`contactNumber` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ReminderItem.Reminder) {
      bindReminder(statement, entity)
      val _tmpId: Long? = entity.id
      if (_tmpId == null) statement.bindNull(7) else statement.bindLong(7, _tmpId)
    }
  })

  /**
   * Fills positions 1 to 6 for both statements. A null id, description or contactName is bound as
   * SQL NULL, while title and timeStamp are always bound as values.
   */
  private fun bindReminder(statement: SupportSQLiteStatement, entity: ReminderItem.Reminder) {
    val _tmpId: Long? = entity.id
    if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
    statement.bindString(2, entity.title)
    statement.bindLong(3, entity.timeStamp)
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) statement.bindNull(4) else statement.bindString(4, _tmpDescription)
    val _tmpContactName: String? = entity.contactName
    if (_tmpContactName == null) statement.bindNull(5) else statement.bindString(5, _tmpContactName)
    // contactNumber is always stored as the convertor's string form, never as NULL.
    statement.bindString(6, __listConvertor.fromPhoneNumber(entity.contactNumber))
  }

  /**
   * Maps the row at the cursor's current position; title is read without a null check, matching
   * its non-null binding in bindReminder.
   */
  private fun readReminder(_cursor: Cursor): ReminderItem.Reminder {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
    val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_cursor, "timeStamp")
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
    val _cursorIndexOfContactName: Int = getColumnIndexOrThrow(_cursor, "contactName")
    val _cursorIndexOfContactNumber: Int = getColumnIndexOrThrow(_cursor, "contactNumber")
    return ReminderItem.Reminder(
        if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getLong(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfTitle),
        _cursor.getLong(_cursorIndexOfTimeStamp),
        if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription),
        if (_cursor.isNull(_cursorIndexOfContactName)) null else _cursor.getString(_cursorIndexOfContactName),
        __listConvertor.toPhoneNumber(_cursor.getString(_cursorIndexOfContactNumber)))
  }

  /**
   * The id comes from the adapter inside the transaction. It leaves call() only after
   * setTransactionSuccessful, and if the upsert throws, nothing is committed.
   */
  override suspend fun upsertReminder(reminder: ReminderItem.Reminder): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __upsertionAdapterOfReminder.upsertAndReturnId(reminder)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement lives for the whole Flow and is released in finalize, because each change to
   * Reminder runs the same Callable again.
   */
  override fun getAllReminders(): Flow<List<ReminderItem.Reminder>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Reminder ORDER BY timeStamp", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("Reminder"), object : Callable<List<ReminderItem.Reminder>> {
      override fun call(): List<ReminderItem.Reminder> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<ReminderItem.Reminder> = ArrayList<ReminderItem.Reminder>(_cursor.count)
          while (_cursor.moveToNext()) _result.add(readReminder(_cursor))
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * One-shot lookup: the cancellation signal stops the query with the calling coroutine, and the
   * statement goes back to the pool in finally.
   */
  override suspend fun getReminderFromReminderId(reminderId: Long): ReminderItem.Reminder? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Reminder WHERE id = ?", 1)
    _statement.bindLong(1, reminderId)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object : Callable<ReminderItem.Reminder?> {
      override fun call(): ReminderItem.Reminder? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return if (_cursor.moveToFirst()) readReminder(_cursor) else null
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The SQL is built on each call because the number of placeholders follows the array: ids [4, 9,
   * 12] give DELETE FROM Reminder WHERE id IN (?,?,?), with 4, 9 and 12 bound at positions 1, 2
   * and 3.
   */
  override suspend fun removeReminder(reminderIds: LongArray) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM Reminder WHERE id IN (")
        appendPlaceholders(_stringBuilder, reminderIds.size)
        _stringBuilder.append(")")
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_stringBuilder.toString())
        var _argIndex = 1
        for (_item: Long in reminderIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The statement is compiled and bound before the transaction starts; only the delete
        // itself runs inside it.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
