/*
 * Holds two nested classes for FeedbackViewModel: BindsModule declares it as a ViewModel through
 * an abstract method, and KeyModule offers a constant flag. None of the three classes can be
 * instantiated from outside.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel_HiltModules {

    private FeedbackViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(FeedbackViewModel arg);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }
}
