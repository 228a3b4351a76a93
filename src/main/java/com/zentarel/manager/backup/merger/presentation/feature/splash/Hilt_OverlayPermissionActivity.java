/*
 * Base class for OverlayPermissionActivity that plugs Hilt field injection into the activity
 * lifecycle. The constructor registers a context-available listener, which calls inject() once and
 * fills the subclass fields. One ActivityComponentManager is created lazily and shared by
 * inject(), generatedComponent() and the saved-state setup. onCreate then fetches a
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_OverlayPermissionActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run at most once, even if the context-available callback fires again.
     */
    private boolean injected = false;
    /**
     * Stays null unless the Application is a component holder, so onDestroy must null-check it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OverlayPermissionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback instead of running in the constructor, because a
        // constructed activity has no context yet.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only when the Application implements GeneratedComponentManagerHolder; otherwise the holder stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given the activity's default ViewModel creation extras; a
            // valid one is left unchanged.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory use Hilt's activity factory, with the
        // superclass factory passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not final, so a subclass may supply another manager; componentManager() calls it at most
     * once.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a nested call returns at once instead
            // of injecting twice.
            this.injected = true;
            ((OverlayPermissionActivity_GeneratedInjector) generatedComponent()).injectOverlayPermissionActivity((OverlayPermissionActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle state) {
        // super.onCreate runs first, and the holder is set up only after the base activity's own
        // creation work.
        super.onCreate(state);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when initSavedStateHandleHolder skipped the holder because the Application is not a
        // component holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
