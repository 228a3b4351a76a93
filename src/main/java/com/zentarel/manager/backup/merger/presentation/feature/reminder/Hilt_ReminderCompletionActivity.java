/*
 * Base class for ReminderCompletionActivity that adds Hilt injection to AppCompatActivity. Both
 * constructors register a context-available listener that calls inject, which casts the component
 * to ReminderCompletionActivity_GeneratedInjector and injects the activity once. A lazily created
 * ActivityComponentManager backs generatedComponent and componentManager, and onCreate uses it to
 * fetch the SavedStateHandleHolder. onDestroy clears that holder.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReminderCompletionActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ReminderCompletionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReminderCompletionActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application is a GeneratedComponentManager.
        // Otherwise the field stays null and onDestroy does nothing extra.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerInstance().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are set only on an invalid holder; a valid one is left as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built with the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marking the activity as injected first makes any reentrant call during injection a
            // no-op.
            this.injected = true;
            ((ReminderCompletionActivity_GeneratedInjector) generatedComponent()).injectReminderCompletionActivity((ReminderCompletionActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            // The lock plus the second null check ensure only one manager is created even under
            // concurrent first calls. The volatile read lets later calls avoid locking.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Passes the int to the AppCompatActivity constructor that takes a content layout id. It still
     * registers the injection listener, so both constructors inject the same way.
     */
    public Hilt_ReminderCompletionActivity(int i) {
        super(i);
        _initHiltInternal();
    }
}
