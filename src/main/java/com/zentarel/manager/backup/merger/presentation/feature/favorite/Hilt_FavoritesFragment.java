package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.J;
import androidx.lifecycle.j0;
import androidx.work.impl.y;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l;

/**
 * Base class for FavoritesFragment. It prepares the component context and injects the adapter,
 * config and permission manager on attach.
 */
public abstract class Hilt_FavoritesFragment extends J implements dagger.hilt.internal.b {
    private ContextWrapper componentContext;
    private volatile j componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_FavoritesFragment() {}

    /**
     * Runs its body only once. The first context is kept, and disableGetContextFix is derived from
     * it at that moment.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l(super.getContext(), this);
            this.disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
        }
    }

    /**
     * Double-checked creation: the volatile field lets later calls skip the lock, and the recheck
     * inside the lock keeps the manager from being created twice.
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

    public Context getContext() {
        // Returns null before attach, unless the flag captured at first initialization allows the
        // wrapper anyway.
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
     * Setting injected first means repeated attach calls inject only once.
     */
    public void inject() {
        if (!this.injected) {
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
        // The parent inflater is left as it is; only the clone carries the l context for this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new l(onGetLayoutInflater, this));
    }

    public Hilt_FavoritesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, when componentContext is null. Afterwards it holds only when
        // j.b of the stored wrapper is this activity.
        y.j(contextWrapper == null || j.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
