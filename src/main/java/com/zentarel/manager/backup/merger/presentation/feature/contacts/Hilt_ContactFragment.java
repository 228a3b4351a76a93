package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.J;
import androidx.lifecycle.j0;
import androidx.work.impl.y;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l;

/**
 * Base class that wires Hilt injection into ContactFragment. A fragment must extend it for
 * inject() to run on attach.
 */
public abstract class Hilt_ContactFragment extends J implements dagger.hilt.internal.b {
  private ContextWrapper componentContext;

  private volatile j componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_ContactFragment() {
  }

  public Hilt_ContactFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built once per instance. Later calls keep the first wrapper even if the host context changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new l(super.getContext(), this);
      disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless disableGetContextFix was set during an earlier
    // initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects reattaching to a different activity, because componentContext and the injected
    // members are bound to the first one.
    y.j(wrappedActivity == null || j.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final j getComponentManager() {
    // Double-checked locking. componentManager is volatile, so other threads see a fully built
    // instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public j createComponentManager() {
    return new j(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.b componentManager() {
    return getComponentManager();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l(inflater, this));
  }

  public void inject() {
    // This flag limits injection to once, even if onAttach runs more than once.
    if (!injected) {
      injected = true;
      ((ContactFragment_GeneratedInjector) generatedComponent()).injectContactFragment((ContactFragment) this);
    }
  }

  @Override
  public j0 getDefaultViewModelProviderFactory() {
    return _COROUTINE.a.x(this, super.getDefaultViewModelProviderFactory());
  }
}
