/*
 * Base fragment that injects a ContactGroupFragment when it attaches and gives it a context
 * wrapped by its component manager. Both onAttach overloads build the component context once and
 * then call inject(), whose injected flag limits injection to one run. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's. The component manager
 * itself is created lazily under a lock.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ContactGroupFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then reused. The Activity overload of onAttach
   * compares it with the new activity to catch an attach to a different one.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the flag helper at the moment componentContext is built. While it is false,
   * getContext returns null whenever the superclass has no context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ContactGroupFragment() {
  }

  public Hilt_ContactGroupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the flag is false, a fragment with no host context reports null instead of a wrapper.
    // When the flag is true, execution goes on to initialize and return the component context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so the two onAttach paths together still inject only once.
      injected = true;
      ((ContactGroupFragment_GeneratedInjector) generatedComponent()).injectContactGroupFragment((ContactGroupFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet, or when the existing one resolves to this same activity.
    // An attach to another activity throws IllegalStateException with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed out is a clone whose context is wrapped for this fragment, so views
    // inflated through it get the wrapped context, not the raw one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Runs only on first use, so the first attach fixes both the wrapper and the flag, and later
    // calls reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked: the volatile field lets the unlocked read skip the lock once a manager
    // exists, and the re-check inside the lock prevents creating two.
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
