/*
 * Stores reminder items in a private SQLite database: insert writes one item's fields as a row,
 * and getAll reads every row back into new ReminderItem objects ordered by time. The table is
 * built by onCreate the first time either method opens the database.
 */
package com.example.mylibrary.calling.Common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.mylibrary.calling.model.ReminderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The after-call library's reminders: table "Reminder" (_id, title, time, color, repeat) in its own
 * database. Deleting goes straight through getWritableDatabase (ReminderListAdapter.onDeleteClick).
 */
public final class ReminderRepository extends SQLiteOpenHelper {
    public static final String TABLE = "Reminder";

    public ReminderRepository(Context context) {
        // The application context keeps the helper from holding on to an activity; version 1 is
        // the schema onCreate builds.
        super(context.getApplicationContext(), "aftercall_reminders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes, so a deleted reminder's id
        // never points at a new row.
        db.execSQL("CREATE TABLE Reminder (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, time INTEGER, color INTEGER, repeat INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Returns the new row id, or -1 on failure. */
    public long insert(ReminderItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("time", item.time);
        values.put("color", item.color);
        values.put("repeat", item.repeat);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /** Every reminder, earliest first. */
    public List<ReminderItem> getAll() {
        List<ReminderItem> items = new ArrayList<>();
        // The projection order fixes the column indexes read below, 0 for _id through 4 for
        // repeat; the try block closes the cursor even if a read throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "title", "time", "color", "repeat"},
                null, null, null, null, "time ASC")) {
            while (cursor.moveToNext()) {
                ReminderItem item = new ReminderItem();
                item.id = cursor.getInt(0);
                item.title = cursor.getString(1);
                item.time = cursor.getLong(2);
                item.color = cursor.getInt(3);
                item.repeat = cursor.getInt(4);
                items.add(item);
            }
        }
        return items;
    }
}
