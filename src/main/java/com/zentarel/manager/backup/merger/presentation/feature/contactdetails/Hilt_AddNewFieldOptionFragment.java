/*
 * Hilt base class for the AddNewFieldOptionFragment bottom sheet. On attach it wraps the host
 * context for the fragment's component, then injects the fragment once through a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the default view model factory is routed through Hilt. The wrapper, the injected flag and the
 * manager are shared by these paths, so injection happens during onAttach.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddNewFieldOptionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built at most once by initializeComponentContext and reused after that, so it stays null
     * until that method first runs.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag makes only the first call run the members
     * injector.
     */
    private boolean injected = false;

    public Hilt_AddNewFieldOptionFragment() {
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag. Later calls keep both
        // values, even if the host context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // Before any initialization the flag is false, so a null host context returns null. Once
        // the fix is found disabled, a null host context instead gets the wrapper built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddNewFieldOptionFragment_GeneratedInjector) generatedComponent()).injectAddNewFieldOptionFragment((AddNewFieldOptionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Attaching to the superclass first gives super.getContext() a host for the wrapper built
        // next.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment see its
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_AddNewFieldOptionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once a manager exists. The second check inside the
        // lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // If a wrapper from an earlier attach resolves to a different activity, the fragment
        // outlived its host, and checkState throws IllegalStateException with this message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
