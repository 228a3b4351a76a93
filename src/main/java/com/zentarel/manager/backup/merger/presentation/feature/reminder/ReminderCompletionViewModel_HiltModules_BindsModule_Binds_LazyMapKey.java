/*
 * Holds ReminderCompletionViewModel's class name as a string key, and declares a field of that
 * class type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReminderCompletionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel";
}
