/*
 * Serves the boolean from ReminderPreviewViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, using one shared instance.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        /**
         * Built when create first touches InstanceHolder; JVM class initialization makes this
         * happen once, even with concurrent callers.
         */
        static final ReminderPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReminderPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReminderPreviewViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Each call asks KeyModule again and boxes the result.
     */
    @Override
    public Boolean get() {
        return provide();
    }
}
