package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ContactReminderReceiver from the application's component on its first broadcast; the
 * subclass must call super.onReceive before it reads an injected field.
 */
public abstract class Hilt_ContactReminderReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    /**
     * Double-checked locking on the volatile flag injects the fields at most once.
     */
    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((ContactReminderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectContactReminderReceiver(UnsafeCasts.<ContactReminderReceiver>unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }
}
