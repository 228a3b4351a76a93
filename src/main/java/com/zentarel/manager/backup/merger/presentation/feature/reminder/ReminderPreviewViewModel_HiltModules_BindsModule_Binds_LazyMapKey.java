/*
 * Holds the ReminderPreviewViewModel key as a plain string, which does not follow a rename or move
 * of that class on its own.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static ReminderPreviewViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel";
}
