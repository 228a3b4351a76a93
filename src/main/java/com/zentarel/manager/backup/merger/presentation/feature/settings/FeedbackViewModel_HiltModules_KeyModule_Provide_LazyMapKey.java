/*
 * Stores the FeedbackViewModel key as a plain string, which stays as written if that class is
 * renamed or moved.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static FeedbackViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel";
}
