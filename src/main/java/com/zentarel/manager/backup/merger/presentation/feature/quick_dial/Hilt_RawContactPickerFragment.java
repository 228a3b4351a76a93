/*
 * Base dialog fragment that connects RawContactPickerFragment to Hilt's fragment component. On
 * attach it builds a ContextWrapper around the host context once, then injects the subclass a
 * single time through RawContactPickerFragment_GeneratedInjector. getContext returns that wrapper
 * instead of the raw context, and the layout inflater is cloned over a wrapper too. The
 * onAttach(Activity) overload also checks that an existing wrapper still belongs to the same
 * activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RawContactPickerFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once in initializeComponentContext and not reassigned afterwards in this class.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext skips its null check and returns componentContext even after
   * super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RawContactPickerFragment() {
  }

  public Hilt_RawContactPickerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
      // Example: once the fragment is detached, super.getContext() is null, so with the flag false
      // this returns null rather than the old wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
          return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, so this flag keeps injection to one pass when both
      // run.
      injected = true;
      ((RawContactPickerFragment_GeneratedInjector) generatedComponent()).injectRawContactPickerFragment((RawContactPickerFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // The inflater is wrapped so that views inflated by this fragment see the component context
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: a wrapper built for activity A with the fragment now attached to activity B fails
    // this check with the message shown; on a first attach the wrapper is null, so the check
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so the comparison uses the wrapper from any earlier attach before a
    // new one could be built.
    initializeComponentContext();
    inject();
  }

  // Lazily creates the component manager (double-checked locking)
  public final FragmentComponentManager getComponentManager() {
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
