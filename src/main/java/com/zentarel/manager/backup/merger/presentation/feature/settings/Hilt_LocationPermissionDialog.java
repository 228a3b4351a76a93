/*
 * Base dialog fragment for LocationPermissionDialog that plugs Hilt injection into attachment.
 * Each onAttach overload builds a context wrapper tied to this fragment, only once, and reads the
 * getContext fix flag. It then injects through the lazily created FragmentComponentManager,
 * guarded so the fields are filled once. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getDefaultViewModelProviderFactory wraps the superclass factory so Hilt supplies
 * view models.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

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

public abstract class Hilt_LocationPermissionDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; later attaches are checked against the
     * activity behind it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; stays false until then.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LocationPermissionDialog() {
    }

    /**
     * Passes the content layout resource id straight to DialogFragment.
     */
    public Hilt_LocationPermissionDialog(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls do nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attachment, when super.getContext is null and the flag is still false, this
        // returns null instead of building a wrapper. Once attached, it returns the same wrapper
        // every time.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LocationPermissionDialog_GeneratedInjector) generatedComponent()).injectLocationPermissionDialog((LocationPermissionDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads inject, but the injected flag turns any second call into a
        // no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but inflates views with a context wrapped for
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // On the first attach the wrapper is null and the check passes. A wrapper left from an
        // earlier attach to a different activity makes the check fail, so the fragment cannot move
        // to a new host.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Double-checked locking on a volatile field: at most one FragmentComponentManager is created,
     * even with concurrent first calls.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
