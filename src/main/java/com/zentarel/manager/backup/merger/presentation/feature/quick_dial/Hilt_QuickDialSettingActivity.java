/*
 * Base activity that connects QuickDialSettingActivity to Hilt's activity component. A context
 * listener registered in the constructor triggers inject(), which casts the lazily created
 * component to QuickDialSettingActivity_GeneratedInjector and fills the subclass's fields once.
 * onCreate fetches the SavedStateHandleHolder from that component manager and supplies default
 * creation extras when it is invalid; onDestroy clears it. ViewModels come from Hilt's activity
 * factory, which wraps the superclass factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QuickDialSettingActivity extends FullScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked check in getComponentManager sees a fully built
   * manager; it is assigned only under componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject() to a single pass even if it is called directly as well as from the context
   * listener.
   */
  private boolean injected = false;

  public Hilt_QuickDialSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Members are injected as soon as a context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
      if (getApplication() instanceof GeneratedComponentManagerHolder) {
          savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
          // An already valid holder keeps its existing extras; only an invalid one receives the
          // default creation extras.
          if (savedStateHandleHolder.isInvalid()) {
              savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's factory as the delegate it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a nested call made while injection runs returns immediately
      // instead of injecting twice.
      injected = true;
      ((QuickDialSettingActivity_GeneratedInjector) generatedComponent()).injectQuickDialSettingActivity((QuickDialSettingActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only set up when the Application implements GeneratedComponentManagerHolder; otherwise it stays null.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the Application does not implement GeneratedComponentManagerHolder, because initSavedStateHandleHolder then
    // never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Lazily creates the component manager (double-checked locking)
  public final ActivityComponentManager getComponentManager() {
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
