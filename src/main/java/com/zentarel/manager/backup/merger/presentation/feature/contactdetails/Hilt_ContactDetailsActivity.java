/*
 * Hilt base activity for ContactDetailsActivity. The constructor registers a context-available
 * listener, so inject runs once, inside super.onCreate, through a lazily built
 * ActivityComponentManager. onCreate then fetches a SavedStateHandleHolder from that manager, and
 * onDestroy clears it. The default view model factory is routed through Hilt.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ContactDetailsActivity extends FullScreenActivity implements GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager. Otherwise it stays
     * null, which onDestroy allows for.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injection happen at most once, even if the context-available callback fires again.
     */
    private boolean injected = false;

    public Hilt_ContactDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before any lifecycle callback, so the listener is in
        // place when the context first becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ContactDetailsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt application there is no component to ask, so the holder is left unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.ActivityComponentManager manager = componentManager();
            this.savedStateHandleHolder = manager.getSavedStateHandleHolder();
            SavedStateHandleHolder holder = this.savedStateHandleHolder;
            // The default creation extras are stored only when holder.isInvalid() returns true.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ContactDetailsActivity_GeneratedInjector) generatedComponent()).injectContactDetailsActivity((ContactDetailsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first and fires the context-available listener, so injection and the
        // component manager exist before the holder is fetched.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The null check covers activities created without a Hilt application, where
        // initSavedStateHandleHolder never set the holder.
        if (holder != null) {
            holder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, callers skip the lock, and the inner
        // check makes sure only one manager is ever created.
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
