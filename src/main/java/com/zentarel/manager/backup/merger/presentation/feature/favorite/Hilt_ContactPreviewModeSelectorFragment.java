package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;
import androidx.work.impl.y;

import com.google.android.material.bottomsheet.i;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l;

/**
 * Base class for ContactPreviewModeSelectorFragment. It creates the component context and injects
 * config when the fragment attaches.
 */
public abstract class Hilt_ContactPreviewModeSelectorFragment extends i implements dagger.hilt.internal.b {
    private ContextWrapper componentContext;
    private volatile j componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ContactPreviewModeSelectorFragment() {}

    /**
     * Runs its body only once. The first context seen is kept, and disableGetContextFix comes from
     * that context alone.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l(super.getContext(), this);
            this.disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
        }
    }

    /**
     * Double-checked creation: the volatile read avoids locking once the manager is set, and the
     * locked recheck stops two threads from both creating one.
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
        // Gives null before attach, unless the flag captured at first initialization allows
        // wrapping anyway.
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
     * The injected flag is set before injecting, so repeated attach calls inject only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ContactPreviewModeSelectorFragment_GeneratedInjector) generatedComponent()).injectContactPreviewModeSelectorFragment((ContactPreviewModeSelectorFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones rather than changes the parent inflater, so only this fragment's views get the l
        // context.
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }

    public Hilt_ContactPreviewModeSelectorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach because componentContext is null. After that it holds only
        // when j.b of the stored wrapper is the same activity.
        y.j(contextWrapper == null || j.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
