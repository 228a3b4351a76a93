/*
 * Gives PartnersDialogFragment, a bottom-sheet dialog, its Hilt injection. Either onAttach
 * overload wraps the host context with the fragment's component and then injects the subclass once
 * through the generated component. A lazily built FragmentComponentManager backs
 * generatedComponent, componentManager and inject. The wrapped context is what getContext returns
 * and what inflated views see. Default view models come from Hilt's fragment factory layered over
 * the superclass factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PartnersDialogFragment extends BottomSheetDialogFragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built from the first host context seen and then kept; initializeComponentContext does nothing
   * while it is non-null, even after detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * volatile so the double-checked creation in lazyComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Makes inject run its body once, though both onAttach overloads and subclasses may call it.
   */
  private boolean injected = false;

  public Hilt_PartnersDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_PartnersDialogFragment() {
    super();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only together with the first wrapper, so later host contexts never change
      // how getContext behaves after detach.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on the first attach, when componentContext is still null, or when findActivity of
    // the stored wrapper is this same activity. Reattaching to a different activity fails it.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Wraps the inflater so inflated views see the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failure inside injection is not retried on
      // the next attach.
      injected = true;
      ((PartnersDialogFragment_GeneratedInjector) generatedComponent()).injectPartnersDialogFragment(
          (PartnersDialogFragment) this);
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
