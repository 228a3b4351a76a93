package com.zentarel.manager.backup.merger.presentation.feature.settings;

import _COROUTINE.a;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base for PrivacySettingActivity. It holds a lazily built component manager and injects fields at
 * most once per instance.
 */
public abstract class Hilt_PrivacySettingActivity extends FullScreenActivity implements dagger.hilt.internal.b {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PrivacySettingActivity() {
        // The listener is registered in the constructor so it exists before onCreate.
        // ComponentActivity fires it inside onCreate before super.onCreate returns, so injection
        // comes before subclass setup.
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
        // If the application does not implement dagger.hilt.internal.b, savedStateHandleHolder
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof dagger.hilt.internal.b) {
            SavedStateHandleHolder holder = componentManager_2().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public dagger.hilt.internal.b componentManager() {
        return componentManager_2();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.v(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so repeated calls inject at most once.
        if (!this.injected) {
            this.injected = true;
            ((PrivacySettingActivity_GeneratedInjector) generatedComponent()).injectPrivacySettingActivity((PrivacySettingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only after super.onCreate returns. If onCreate never gets this far, the holder
        // stays null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the creation extras stored in onCreate, so the holder stops referencing them once
        // this activity is destroyed.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    public final ActivityComponentManager componentManager_2() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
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
