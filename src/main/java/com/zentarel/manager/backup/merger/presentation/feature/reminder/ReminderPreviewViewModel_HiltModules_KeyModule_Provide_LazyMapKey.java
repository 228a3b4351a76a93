/*
 * Stores the ReminderPreviewViewModel key as a plain string, which stays as written if that class
 * is renamed or moved.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static ReminderPreviewViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel";
}
