/*
 * Keeps the ReminderViewModel key as a plain string, which does not change by itself when that
 * class is renamed or moved.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static ReminderViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel";
}
