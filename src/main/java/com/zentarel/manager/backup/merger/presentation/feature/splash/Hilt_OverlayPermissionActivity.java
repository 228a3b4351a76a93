package com.zentarel.manager.backup.merger.presentation.feature.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.j0;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.k;

/**
 * Base for OverlayPermissionActivity that holds the component manager and injects the activity's
 * fields once per instance.
 */
public abstract class Hilt_OverlayPermissionActivity extends FullScreenActivity implements dagger.hilt.internal.b {
    private volatile dagger.hilt.android.internal.managers.b componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private k savedStateHandleHolder;

    public Hilt_OverlayPermissionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the activity's context becomes available, which happens inside
        // super.onCreate, so injected fields are set before subclass onCreate code runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.b() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only when the Application implements dagger.hilt.internal.b; otherwise the holder stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.b) {
            k holder = componentManager_2().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final dagger.hilt.android.internal.managers.b componentManager_2() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps createComponentManager to one call.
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
        return componentManager_2().generatedComponent();
    }

    @Override
    public j0 getDefaultViewModelProviderFactory() {
        return _COROUTINE.a.v(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.b createComponentManager() {
        return new dagger.hilt.android.internal.managers.b(this);
    }

    public void inject() {
        // The flag turns repeat calls into no-ops. It is set before injecting, so a nested call
        // cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((OverlayPermissionActivity_GeneratedInjector) generatedComponent()).injectOverlayPermissionActivity((OverlayPermissionActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Runs after super.onCreate, so injection has already happened by this point.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        k holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the creation extras stored in initSavedStateHandleHolder so they are not kept
            // past destroy.
            holder.a = null;
        }
    }

    public dagger.hilt.internal.b componentManager() {
        return componentManager_2();
    }
}
