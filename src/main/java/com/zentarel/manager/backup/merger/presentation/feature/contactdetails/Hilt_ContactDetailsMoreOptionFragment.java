/*
 * Hilt base class for the ContactDetailsMoreOptionFragment bottom sheet. Attaching builds a
 * wrapper around the host context and then injects the fragment once through a lazily created
 * FragmentComponentManager. The wrapped context is returned by getContext and used to clone the
 * layout inflater, and view model creation goes through Hilt's fragment factory. These paths share
 * the wrapper, the injected flag and the manager, so injection happens during onAttach.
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

public abstract class Hilt_ContactDetailsMoreOptionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and never replaced, so it is null until that
     * first call.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile, so a thread that sees the field set by componentManager also sees a
     * complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads reach inject, and this flag keeps the generated injector from
     * running a second time.
     */
    private boolean injected = false;

    public Hilt_ContactDetailsMoreOptionFragment() {
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and records the fix flag. Any later call keeps
        // the values from that first host context.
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
        // The flag is still false before initialization, so a null host context gives null. After
        // the fix is found disabled, a null host context returns the wrapper that already exists.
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
            ((ContactDetailsMoreOptionFragment_GeneratedInjector) generatedComponent()).injectContactDetailsMoreOptionFragment((ContactDetailsMoreOptionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first, so super.getContext() has a host when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt wrapper gives views inflated for this fragment a
        // context that reaches its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_ContactDetailsMoreOptionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager is set, and the inner check, under the
        // lock, stops a second manager from being created by a racing thread.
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
        // A wrapper from an earlier attach that resolves to another activity shows the fragment
        // was kept across hosts. checkState then throws IllegalStateException carrying this
        // message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
