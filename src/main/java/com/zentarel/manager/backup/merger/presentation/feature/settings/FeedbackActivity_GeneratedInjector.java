/*
 * Hilt_FeedbackActivity casts its component to this interface and calls it once to fill a
 * FeedbackActivity's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public interface FeedbackActivity_GeneratedInjector {
    void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
