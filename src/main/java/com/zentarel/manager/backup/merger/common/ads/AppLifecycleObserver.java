/*
 * Relays events from whatever lifecycle it is added to: ON_STOP becomes onBackground and ON_START
 * becomes onForeground on the callback given at construction.
 */
package com.zentarel.manager.backup.merger.common.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * Never null-checked, so a null callback fails on the first event.
     */
    AppOpenLifeCycleChange mAppOpenLifeCycleChange;

    public AppLifecycleObserver(AppOpenLifeCycleChange appOpenLifeCycleChange) {
        mAppOpenLifeCycleChange = appOpenLifeCycleChange;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        mAppOpenLifeCycleChange.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        mAppOpenLifeCycleChange.onForeground();
    }
}
