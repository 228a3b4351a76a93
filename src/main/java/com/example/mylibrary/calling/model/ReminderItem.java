package com.example.mylibrary.calling.model;

/**
 * A reminder set from the after-call screen: one row of the library's "Reminder" table.
 */
public class ReminderItem {
    /** Row id (_id), also the request code of the reminder's alarm. */
    public int id;
    public String title;
    /** When it fires, in epoch milliseconds. */
    public long time;
    /** ARGB colour picked from the form's palette. */
    public int color;
    /** Repeat option of the form; 0 = once. */
    public int repeat;
}
