/*
 * Gives PermissionActivity its Hilt injection. The constructor registers a context-available
 * listener that calls inject, which casts the lazily built activity component to the generated
 * injector and injects the subclass once. After super.onCreate, the component's saved-state holder
 * gets the default view-model creation extras, and onDestroy clears that holder. Default view
 * models come from Hilt's activity factory layered over the superclass factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PermissionActivity extends FullScreenActivity implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so inject's body runs at most once per activity.
   */
  private boolean injected = false;

  public Hilt_PermissionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering the listener in the constructor means no subclass has to call inject; it runs
    // once the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application implements GeneratedComponentManagerHolder. The
    // creation extras are stored only when the holder's isInvalid() is true.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder
        && (savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PermissionActivity_GeneratedInjector) generatedComponent()).injectPermissionActivity((PermissionActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the holder is linked only once the superclass has set up the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application does not implement
    // GeneratedComponentManagerHolder, because the assignment sits behind a short-circuit test.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field gives a fast unlocked path, and the inner check
    // prevents two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
