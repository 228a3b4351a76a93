/*
 * Hilt base class for ContactLinkUnlinkDialogFragment, a plain DialogFragment. When the fragment
 * attaches, the host context is wrapped for Hilt and the fragment is injected once through a
 * FragmentComponentManager that is created on first use. getContext and onGetLayoutInflater give
 * out the wrapped context, and view models use Hilt's fragment factory. The wrapper, manager and
 * injected flag are shared across these calls, so injection takes place in onAttach.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ContactLinkUnlinkDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Holds the Hilt wrapper once initializeComponentContext has run, and stays null before that.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the lazily created manager is safely visible to every thread that reads it.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads fire for the same attach.
     */
    private boolean injected = false;

    public Hilt_ContactLinkUnlinkDialogFragment() {
    }

    private void initializeComponentContext() {
        // Build-once guard: the first call fixes both the wrapper and the fix flag, and later
        // calls leave them alone.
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
        // A null host context yields null while the flag is false, which includes every call
        // before initialization. With the fix disabled, the existing wrapper comes back instead.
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
            ((ContactLinkUnlinkDialogFragment_GeneratedInjector) generatedComponent()).injectContactLinkUnlinkDialogFragment((ContactLinkUnlinkDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super attach comes first, so the host context exists when the wrapper is created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated in this dialog see the
        // fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_ContactLinkUnlinkDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        // Checked twice: outside the lock for speed once the manager is set, and inside it so that
        // only one thread creates the manager.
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
        // If an earlier wrapper leads to a different activity than the one now attaching, the
        // fragment was retained, and checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
