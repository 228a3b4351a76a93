/*
 * Exposes ReminderViewModel_HiltModules.KeyModule.provide through Dagger's Factory interface,
 * sharing one instance through a lazily loaded holder class.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReminderViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Since KeyModule.provide returns true, every call yields Boolean.TRUE.
     */
    @Override
    public Boolean get() {
        return provide();
    }
}
