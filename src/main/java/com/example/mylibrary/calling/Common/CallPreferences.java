package com.example.mylibrary.calling.Common;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.c;

public final class CallPreferences {
    public static final c logger = new c(19);
    public static volatile CallPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    /**
     * Returns 0 when no time has been stored, never null. preferences must be assigned before this
     * is called.
     */
    public final Long getNotificationTime() {
        return Long.valueOf(this.preferences.getLong("NOTIFICATION_TIME", 0L));
    }
}
