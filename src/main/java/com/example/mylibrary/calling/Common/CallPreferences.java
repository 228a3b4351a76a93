package com.example.mylibrary.calling.Common;

import android.content.Context;
import android.content.SharedPreferences;

public final class CallPreferences {
    public static volatile CallPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    /**
     * The one instance, made on first use. Its preferences are bound by getInstance(Context).
     */
    public static CallPreferences getInstance() {
        CallPreferences current = instance;
        if (current == null) {
            synchronized (CallPreferences.class) {
                current = instance;
                if (current == null) {
                    current = new CallPreferences();
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * The one instance, with preferences and editor bound to the library's "smart_messages" file
     * (the file MuteNotificationTimer writes) if they are not bound yet.
     */
    public static CallPreferences getInstance(Context context) {
        CallPreferences current = getInstance();
        synchronized (current) {
            if (current.preferences == null) {
                current.preferences = context.getApplicationContext().getSharedPreferences("smart_messages", Context.MODE_PRIVATE);
                current.editor = current.preferences.edit();
            }
        }
        return current;
    }

    /**
     * Returns 0 when no time has been stored, never null. preferences must be assigned before this
     * is called.
     */
    public final Long getNotificationTime() {
        return Long.valueOf(this.preferences.getLong("NOTIFICATION_TIME", 0L));
    }
}
