/*
 * Base activity that injects a CommonFieldActivity's dependencies once its context is available,
 * and routes default view model creation through Hilt. The constructor registers a context
 * listener that calls inject(), and the injected flag lets the component's injector run at most
 * once. The component manager is created lazily under a lock. It supplies both the component and
 * the SavedStateHandleHolder that onCreate sets up and onDestroy clears.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CommonFieldActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager written inside the lock is seen by threads that read it without the
   * lock in getOrCreateComponentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector is called, so any later inject(), from the listener or elsewhere,
   * returns at once.
   */
  private boolean injected = false;

  public Hilt_CommonFieldActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means inject() runs as soon as the activity's context becomes
    // available, with no call needed from the subclass.
    this.addOnContextAvailableListener(new Hilt_CommonFieldActivity.InternalOnContextAvailableListener());
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Only applies when the application implements GeneratedComponentManagerHolder. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      savedStateHandleHolder = getOrCreateComponentManager().getSavedStateHandleHolder();
      // The default creation extras are copied into the holder only when
      // savedStateHandleHolder.isInvalid() reports true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate, so view model
    // creation for this activity goes through that wrapper.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CommonFieldActivity_GeneratedInjector) generatedComponent()).injectCommonFieldActivity((CommonFieldActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. onDestroy later clears the holder only if this step assigned it.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a GeneratedComponentManagerHolder, so clear()
    // is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getOrCreateComponentManager() {
    // Double-checked: the unlocked read avoids the lock once a manager exists, and the re-check
    // inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private class InternalOnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    InternalOnContextAvailableListener() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
