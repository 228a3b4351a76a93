/*
 * Base DialogFragment that gives ContactAccountPickerFragment its Hilt dependencies. On attach it
 * wraps the host context in a component-aware wrapper and then injects once, through the generated
 * component cast to ContactAccountPickerFragment_GeneratedInjector. The component manager is built
 * lazily under a lock, and componentManager and generatedComponent share it. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt, so views and ViewModels
 * made from this fragment resolve against its component.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ContactAccountPickerFragment extends DialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Built on the first attach and then kept; any later attach must come from the same activity.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so that the double-checked init in lazyComponentManager shows other threads a fully
    * built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Read once, when the wrapper is made. When true, getContext keeps returning the wrapper even
    * after super.getContext() becomes null.
    */
   private boolean disableGetContextFix;
   /**
    * Lets inject run at most once across repeated onAttach calls.
    */
   private boolean injected;

   public Hilt_ContactAccountPickerFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_ContactAccountPickerFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Does nothing after the first call, so the wrapper and the flag stay fixed for the fragment's
    * life.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContext = wrapper;
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.lazyComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   public Context getContext() {
      // With the fix enabled, a detached fragment reports null as a plain fragment would. With the
      // fix disabled, the method falls through and returns the wrapper built earlier.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that Hilt-bound ViewModels come from this fragment's
      // component, with the superclass factory as the fallback.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager lazyComponentManager() {
      // The unlocked read skips the lock once the manager is set. The second check inside the lock
      // stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // The flag is set before the injector call, so a repeated or re-entrant attach skips
      // injection.
      if (!this.injected) {
         this.injected = true;
         ((ContactAccountPickerFragment_GeneratedInjector)this.generatedComponent())
            .injectContactAccountPickerFragment((ContactAccountPickerFragment)this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = this.componentContext;
      // A fragment re-attached to a different activity would keep a wrapper around the old one.
      // checkState then throws IllegalStateException instead of continuing.
      Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is created before injection, in the same order as the Context overload.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a wrapper around the inflater's context, so views inflated for this
      // fragment can reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
