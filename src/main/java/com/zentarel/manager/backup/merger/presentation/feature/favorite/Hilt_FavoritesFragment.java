/*
 * Hilt base class for FavoritesFragment, a plain Fragment, that injects its fields once per
 * instance and serves a context wrapped for its Hilt component. Both onAttach overloads call the
 * superclass, build the wrapper if absent and then call inject. inject casts the lazily made
 * component to FavoritesFragment_GeneratedInjector. The view model factory and the layout inflater
 * also go through Hilt helpers.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FavoritesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Lock object guarding the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_FavoritesFragment() {}

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once along with the wrapper; it decides whether getContext may still answer
            // after the host context goes away.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two threads that both saw null do not each
                // create a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public hook that componentManager calls at most once; overriding it changes which manager
     * backs generatedComponent.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null for a detached fragment unless a first init already recorded the fix as
        // disabled. In that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's factory to Hilt's fragment factory helper instead of returning
        // it as is.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, then injection runs, so a throwing injector leaves the flag
            // true and no later attach retries.
            this.injected = true;
            ((FavoritesFragment_GeneratedInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is left as it is; only the clone carries the FragmentContextWrapper context for this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_FavoritesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, when componentContext is null. Afterwards it holds only when
        // findActivity of the stored wrapper is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
