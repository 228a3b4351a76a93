/*
 * Hilt base class for ContactOptionsFragment, a DialogFragment, that injects the fragment's fields
 * once on attach and wraps the host context for its component. Either onAttach overload first lets
 * the superclass attach, then builds the wrapper, then calls inject. inject asks the lazily built
 * FragmentComponentManager for the generated component and casts it to
 * ContactOptionsFragment_GeneratedInjector. getContext hands out the stored wrapper, while
 * onGetLayoutInflater builds a fresh one for its clone.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ContactOptionsFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated attaches, or both onAttach overloads running, inject only
     * once per instance.
     */
    private boolean injected = false;

    public Hilt_ContactOptionsFragment() {}

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so the wrapper and the disableGetContextFix
        // flag are fixed from the first context seen.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // disableGetContextFix stays false until the wrapper is built, so a detached fragment
        // returns null here. The flag can only be true after a first init, so with it true a
        // detached fragment still gets the stored wrapper.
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
            // The flag is set before the injector runs, so an injection that throws is not retried
            // on a later attach.
            this.injected = true;
            ((ContactOptionsFragment_GeneratedInjector) generatedComponent()).injectContactOptionsFragment((ContactOptionsFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone leaves the parent inflater untouched; only the clone carries the FragmentContextWrapper context
        // built for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_ContactOptionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach because componentContext is still null. Afterwards it passes
        // only when findActivity of the stored wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
