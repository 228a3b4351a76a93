/*
 * Application base that builds the app-wide SingletonC component on demand and injects the app
 * into it once at startup. The supplier passes this application to ApplicationContextModule, and
 * onCreate injects before calling super.onCreate().
 */
package com.zentarel.manager.backup.merger.common.utils;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ContactApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerContactApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ContactApp.this))
          .build();
      }
    });

  /**
   * Guards hiltInternalInject so a second call, from onCreate or elsewhere, does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting; the cast to ContactApp fails unless the running
      // application is a ContactApp.
      injected = true;
      ((ContactApp_GeneratedInjector) generatedComponent()).injectContactApp((ContactApp) this);
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
