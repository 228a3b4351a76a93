package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.j0;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.k;

/**
 * Base for CustomMissingFieldActivity. It injects fields once a context is available and manages
 * the saved-state holder across create and destroy.
 */
public abstract class Hilt_CustomMissingFieldActivity extends FullScreenActivity implements dagger.hilt.internal.b {
  private volatile dagger.hilt.android.internal.managers.b componentManager;

  private final Object componentManagerLock = new Object();

  private k savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_CustomMissingFieldActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so inject() runs as soon as a context is available, before
    // subclass code that follows super.onCreate.
    this.addOnContextAvailableListener(new Hilt_CustomMissingFieldActivity.InternalOnContextAvailableListener());
  }

  public dagger.hilt.internal.b componentManager() {
    return getOrCreateComponentManager();
  }

  public dagger.hilt.android.internal.managers.b createComponentManager() {
    return new dagger.hilt.android.internal.managers.b(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Only applies when the application implements dagger.hilt.internal.b. Otherwise
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof dagger.hilt.internal.b) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      // The default creation extras are copied only when savedStateHandleHolder.a() reports true.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public j0 getDefaultViewModelProviderFactory() {
    return _COROUTINE.a.v(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls no-ops, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((CustomMissingFieldActivity_GeneratedInjector) generatedComponent()).injectCustomMissingFieldActivity((CustomMissingFieldActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be null when setup was skipped. Clearing it drops the extras reference after
    // destruction.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  public final dagger.hilt.android.internal.managers.b getOrCreateComponentManager() {
    // Double-checked locking. The volatile field plus the second null check inside the lock ensure
    // one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private class InternalOnContextAvailableListener implements androidx.activity.contextaware.b {
    InternalOnContextAvailableListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
