/*
 * Keeps the FeedbackViewModel key as a plain string, which does not follow a rename or move of
 * that class by itself.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static FeedbackViewModel keepFieldType;

    public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel";
}
