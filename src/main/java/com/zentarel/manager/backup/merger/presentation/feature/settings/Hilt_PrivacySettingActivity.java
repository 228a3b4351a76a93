/*
 * Base activity for PrivacySettingActivity that hooks Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener that calls inject. inject uses the lazily
 * built ActivityComponentManager to reach the component and fill PrivacySettingActivity's fields a
 * single time. After super.onCreate the activity fetches the manager's SavedStateHandleHolder, and
 * onDestroy clears it after the superclass is done. getDefaultViewModelProviderFactory wraps the
 * superclass factory so view models come from Hilt.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PrivacySettingActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager built by one thread is seen complete by other threads in the
     * double-checked read below.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject to one pass per instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PrivacySettingActivity() {
        // The listener is registered before a context exists, so injection runs as soon as the
        // context becomes available, ahead of subclass code that follows super.onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PrivacySettingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManagerHolder, savedStateHandleHolder
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the default view-model creation extras, which are
            // available once onCreate has run.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the component call, so repeated or reentrant calls return at once.
            this.injected = true;
            ((PrivacySettingActivity_GeneratedInjector) generatedComponent()).injectPrivacySettingActivity((PrivacySettingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Calling super.onCreate first means the context listener has already injected the
        // activity when the holder is fetched.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * The first null check avoids locking once a manager exists; the second, under the lock, keeps
     * two threads from each building one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
