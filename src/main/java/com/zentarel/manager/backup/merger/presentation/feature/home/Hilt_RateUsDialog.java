/*
 * Base dialog fragment that injects RateUsDialog and hands out a context wrapper tied to the
 * fragment's component. Both onAttach overloads build that wrapper once and then call inject,
 * which casts the lazily built component to the injector interface; a flag limits injection to one
 * pass. getContext returns the wrapper, and onGetLayoutInflater clones the inflater into a wrapper
 * too, so views inflated here see the same component. The default view-model factory is the Hilt
 * fragment factory wrapping the superclass factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RateUsDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on first attach and then reused; the activity it wraps is compared against later
   * attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; while false, getContext returns
   * null whenever the fragment has no base context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RateUsDialog() {
  }

  public Hilt_RateUsDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so concurrent first calls create just one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext is null. With the fix enabled this returns null;
    // with it disabled, the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RateUsDialog_GeneratedInjector) generatedComponent()).injectRateUsDialog((RateUsDialog) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach when there is no wrapper yet. It also passes when findActivity of the existing
    // wrapper is the same activity being attached.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Builds the wrapper only if it is absent, so reattaching to the same activity keeps the
    // existing one.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject runs after the wrapper exists; the injected flag makes repeated attaches skip it.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings and swaps its context for a component wrapper.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used because this class's getContext returns the wrapper, which is
      // still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
