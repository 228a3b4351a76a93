/*
 * Injects LanguageSelectActivity's dependencies through its superclass. The constructor registers
 * a context listener that calls inject(). inject() takes the component from the lazily built
 * ActivityComponentManager, casts it to LanguageSelectActivity_GeneratedInjector and fills the
 * activity's fields. onCreate then takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The default ViewModel factory goes through Hilt's activity factory, so Hilt
 * view models receive their dependencies.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LanguageSelectActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized first read in getComponentManager sees a fully built
   * manager. It stays null until the first call.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject() runs the injector at most once per instance, however
   * often it is called.
   */
  private boolean injected = false;

  public Hilt_LanguageSelectActivity() {
    // The listener fires when the activity's context becomes available, during
    // ComponentActivity.onCreate. Fields are therefore injected before subclass code uses them and
    // before initSavedStateHandleHolder runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Hands the default view-model creation extras to the saved-state holder when the
   * application hosts the Hilt components.
   */
  private void initSavedStateHandleHolder() {
    // If the application is not a component holder, the holder field stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models bound through Hilt get their dependencies,
    // while other view models are created by the wrapped factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LanguageSelectActivity_GeneratedInjector) this.generatedComponent()).injectLanguageSelectActivity((LanguageSelectActivity) this);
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
    // Read into a local and null-checked, because the field is still null when onCreate never
    // reached the holder assignment.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Lazily creates the component manager via {@link #createComponentManager()}, guarded by
   * double-checked locking.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;
}
