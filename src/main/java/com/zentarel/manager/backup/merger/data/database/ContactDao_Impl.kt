/*
 * Implements the contact DAO directly on Room. Reads bind their arguments and map rows through
 * readQuickDial or inline column lookups, and every write runs in a database transaction through
 * CoroutinesRoom.execute. The adapters and the shared statement are built once per DAO and reused,
 * so each acquire needs its release. Both list reads are Flows tied to a table name, and Room runs
 * them again after writes to that table.
 */
package com.zentarel.manager.backup.merger.data.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [ContactDao], written in the style of the generated DatabaseClient_Impl.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ContactDao_Impl(private val __db: RoomDatabase) : ContactDao {
  /**
   * Deletes by contactId alone; the entity's orderIndex plays no part, so any FavoriteContact with
   * the right contactId removes the row.
   */
  private val __deletionAdapterOfFavoriteContact: EntityDeletionOrUpdateAdapter<FavoriteContact> =
      object : EntityDeletionOrUpdateAdapter<FavoriteContact>(__db) {
    override fun createQuery(): String = "DELETE FROM `FavoriteContact` WHERE `contactId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: FavoriteContact) {
      statement.bindLong(1, entity.contactId)
    }
  }

  /**
   * Compiled once and reused: each call acquires it, binds the id and releases it, even if the
   * update throws.
   */
  private val __preparedStmtOfRemoveQuickDial: SharedSQLiteStatement =
      object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE QuickDial SET number = NULL, name = NULL WHERE id = ?"
  }

  /**
   * Room's upsertion adapter runs the INSERT first, and when that fails on a unique key it runs
   * the UPDATE with the same entity instead.
   */
  private val __upsertionAdapterOfQuickDial: EntityUpsertionAdapter<QuickDial> =
      EntityUpsertionAdapter<QuickDial>(object : EntityInsertionAdapter<QuickDial>(__db) {
    override fun createQuery(): String =
        "INSERT INTO `QuickDial` (`id`,`number`,`name`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: QuickDial) {
      bindQuickDial(statement, entity)
    }
  }, object : EntityDeletionOrUpdateAdapter<QuickDial>(__db) {
    override fun createQuery(): String =
        "UPDATE `QuickDial` SET `id` = ?,`number` = ?,`name` = ? WHERE `id` = ?"

    // Positions 1 to 3 are the SET values shared with the INSERT, and position 4 repeats the id
    // for the WHERE, so the update always targets the slot with the entity's own id.
    override fun bind(statement: SupportSQLiteStatement, entity: QuickDial) {
      bindQuickDial(statement, entity)
      statement.bindLong(4, entity.id.toLong())
    }
  })

  private val __upsertionAdapterOfFavoriteContact: EntityUpsertionAdapter<FavoriteContact> =
      EntityUpsertionAdapter<FavoriteContact>(object : EntityInsertionAdapter<FavoriteContact>(__db) {
    override fun createQuery(): String =
        "INSERT INTO `FavoriteContact` (`contactId`,`orderIndex`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: FavoriteContact) {
      statement.bindLong(1, entity.contactId)
      statement.bindLong(2, entity.orderIndex.toLong())
    }
  }, object : EntityDeletionOrUpdateAdapter<FavoriteContact>(__db) {
    override fun createQuery(): String =
        "UPDATE `FavoriteContact` SET `contactId` = ?,`orderIndex` = ? WHERE `contactId` = ?"

    // contactId is bound twice, at 1 for SET and at 3 for WHERE, so an existing favorite keeps its
    // key and only its orderIndex changes.
    override fun bind(statement: SupportSQLiteStatement, entity: FavoriteContact) {
      statement.bindLong(1, entity.contactId)
      statement.bindLong(2, entity.orderIndex.toLong())
      statement.bindLong(3, entity.contactId)
    }
  })

  /**
   * Fills positions 1 to 3 for both the INSERT and the UPDATE; a null number or name is bound as
   * SQL NULL, which is how an empty slot is stored.
   */
  private fun bindQuickDial(statement: SupportSQLiteStatement, entity: QuickDial) {
    statement.bindLong(1, entity.id.toLong())
    val _tmpNumber: String? = entity.number
    if (_tmpNumber == null) statement.bindNull(2) else statement.bindString(2, _tmpNumber)
    val _tmpName: String? = entity.name
    if (_tmpName == null) statement.bindNull(3) else statement.bindString(3, _tmpName)
  }

  /**
   * The statement is acquired once for the Flow's whole life, because Room calls the Callable
   * again on each change to the QuickDial table.
   */
  override fun getAllQuickDials(): Flow<List<QuickDial>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM QuickDial ORDER BY id", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("QuickDial"), object : Callable<List<QuickDial>> {
      override fun call(): List<QuickDial> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<QuickDial> = ArrayList<QuickDial>(_cursor.count)
          while (_cursor.moveToNext()) _result.add(readQuickDial(_cursor))
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Released only when the Callable is collected; releasing it after one run would return it
      // to the pool while the Flow may still run it again.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * One-shot read: the statement is released in finally after its single run, and the cancellation
   * signal stops the query if the calling coroutine is cancelled.
   */
  override suspend fun getQuickDialFromId(idQuickDial: Int): QuickDial {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM QuickDial WHERE id = ?", 1)
    _statement.bindLong(1, idQuickDial.toLong())
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object : Callable<QuickDial> {
      override fun call(): QuickDial {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // An id with no row, such as one outside the slots made at creation, throws here; the
          // finally block still closes the cursor and releases the statement.
          if (!_cursor.moveToFirst()) {
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zentarel.manager.backup.merger.domain.model.QuickDial>.")
          }
          return readQuickDial(_cursor)
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Maps the row at the cursor's current position, so callers move the cursor first. Columns are
   * looked up by name, and a missing column throws.
   */
  private fun readQuickDial(_cursor: Cursor): QuickDial {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    return QuickDial(
        _cursor.getInt(_cursorIndexOfId),
        if (_cursor.isNull(_cursorIndexOfNumber)) null else _cursor.getString(_cursorIndexOfNumber),
        if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName))
  }

  /**
   * Blanks the slot in its own transaction; true as the second argument runs the work on Room's
   * transaction dispatcher.
   */
  override suspend fun removeQuickDial(quickDialId: Int) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveQuickDial.acquire()
        _stmt.bindLong(1, quickDialId.toLong())
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfRemoveQuickDial.release(_stmt)
        }
      }
    })
  }

  /**
   * All passed slots go into one transaction. If one insert or update throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every slot in the call.
   */
  override suspend fun upsertQuickDial(vararg quickDial: QuickDial) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          __upsertionAdapterOfQuickDial.upsert(quickDial)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  override fun getAllFavoriteContacts(): Flow<List<FavoriteContact>> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM FavoriteContact ORDER BY orderIndex", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FavoriteContact"), object : Callable<List<FavoriteContact>> {
      override fun call(): List<FavoriteContact> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_cursor, "contactId")
          val _cursorIndexOfOrderIndex: Int = getColumnIndexOrThrow(_cursor, "orderIndex")
          val _result: MutableList<FavoriteContact> = ArrayList<FavoriteContact>(_cursor.count)
          while (_cursor.moveToNext()) {
            _result.add(FavoriteContact(_cursor.getLong(_cursorIndexOfContactId),
                _cursor.getInt(_cursorIndexOfOrderIndex)))
          }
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
   * Uses the same insert-then-update pattern as the quick dials: a new contactId adds a row, and a
   * known one only moves to its new orderIndex, all in one transaction.
   */
  override suspend fun upsertFavoriteContact(vararg favoriteContact: FavoriteContact) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          __upsertionAdapterOfFavoriteContact.upsert(favoriteContact)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Each entity is deleted by its contactId within one transaction; an entity whose contactId has
   * no row changes nothing and does not fail the call.
   */
  override suspend fun removeFavoriteContact(vararg favoriteContact: FavoriteContact) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          __deletionAdapterOfFavoriteContact.handleMultiple(favoriteContact)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Empty, because every column here is an int, a long or a string and needs no type converter.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
