/*
 * Hilt base class for the EditContactNameFragment dialog. onAttach wraps the host context and
 * injects the fragment once, using a FragmentComponentManager that is created lazily. getContext
 * returns the wrapped context, the layout inflater is cloned onto one, and view models come from
 * Hilt's fragment factory. All of these share the wrapper, the manager and the injected flag, so
 * injection is tied to onAttach.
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

public abstract class Hilt_EditContactNameFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Null until initializeComponentContext first runs. After that, the same wrapper is kept for
     * the life of the fragment.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so that the double-checked lazy creation in componentManager is seen in full by
     * all threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards the generated injector, because each onAttach overload calls inject.
     */
    private boolean injected = false;

    public Hilt_EditContactNameFragment() {
    }

    private void initializeComponentContext() {
        // Only the first call sets the wrapper and the fix flag. Later calls cannot swap in a new
        // host context.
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
        // With the flag still false, as it is before initialization, a missing host context
        // returns null. With the fix disabled, the old wrapper is returned.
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
            ((EditContactNameFragment_GeneratedInjector) generatedComponent()).injectEditContactNameFragment((EditContactNameFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super attach first, so the wrapper is built around a real host context.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper, so inflated dialog views see the fragment's
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_EditContactNameFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        // Lock-free check first, then a locked re-check, so concurrent first calls still create
        // exactly one manager.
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
        // A prior wrapper that maps to a different activity means the fragment survived its host,
        // and checkState throws IllegalStateException with the message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
