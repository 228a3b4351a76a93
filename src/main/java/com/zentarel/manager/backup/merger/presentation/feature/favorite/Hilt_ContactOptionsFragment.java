package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.x;
import androidx.lifecycle.j0;
import androidx.work.impl.y;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l;

/**
 * Base class for ContactOptionsFragment that sets up its component context and runs member
 * injection on attach.
 */
public abstract class Hilt_ContactOptionsFragment extends x implements dagger.hilt.internal.b {
    private ContextWrapper componentContext;
    private volatile j componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ContactOptionsFragment() {}

    /**
     * Runs its body only once. The first context seen is kept, and disableGetContextFix is fixed
     * from that same context.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l(super.getContext(), this);
            this.disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
        }
    }

    /**
     * Double-checked creation: the volatile read skips the lock once the manager is set, and the
     * second check under the lock stops two threads from each creating one.
     */
    public final j componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public j createComponentManager() {
        return new j(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the flag captured at first
        // initialization allows wrapping anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public j0 getDefaultViewModelProviderFactory() {
        return _COROUTINE.a.x(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a second onAttach, or the Activity and Context
     * overloads together, inject only once.
     */
    public void inject() {
        if (!this.injected) {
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
        // The clone leaves the parent inflater untouched; only the clone carries the l context
        // built for this fragment.
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }

    public Hilt_ContactOptionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach because componentContext is still null. Afterwards it passes
        // only when j.b of the stored wrapper is this same activity.
        y.j(contextWrapper == null || j.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
