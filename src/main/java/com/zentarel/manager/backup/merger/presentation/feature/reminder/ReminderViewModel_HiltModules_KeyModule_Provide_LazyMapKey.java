/*
 * Holds the ReminderViewModel key as a plain string, which stays as written if that class is
 * renamed or moved.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static ReminderViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel";
}
