/*
 * Callback pair for moving to the background and back to the foreground.
 */
package com.zentarel.manager.backup.merger.common.ads;

public interface AppOpenLifeCycleChange {
    void onBackground();
    void onForeground();
}
