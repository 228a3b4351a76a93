/*
 * Hilt base for a bottom-sheet dialog fragment. On attach it builds one context wrapper and then
 * runs the generated injector once, through a FragmentComponentManager that is created lazily.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater with a wrapper of
 * its own. The default ViewModel factory is wrapped with the fragment's Hilt factory. Because the
 * wrapper is kept after it is first built, a later attach to a different activity is rejected with
 * an exception.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for ThemeSelectionDialog: it injects on attach and hands out a FragmentContextWrapper, built with this
 * fragment, in place of the plain context and inflater.
 */
public abstract class Hilt_ThemeSelectionDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Built on first need and never reset in this class, so it stays tied to the context it was
    * first built from.
    */
   private ContextWrapper componentContext;
   private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Copied from the fragment-context flag only when the wrapper is built; it is false until then.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_ThemeSelectionDialog() {
   }

   public Hilt_ThemeSelectionDialog(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.componentManagerInstance();
   }

   public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManagerInstance().generatedComponent();
   }

   public Context getContext() {
      Context context;
      // Before the wrapper exists the flag is false, so a fragment whose super context is null
      // gets null. Once the wrapper is built with the fix disabled, it is returned even when the
      // super context is null.
      if (super.getContext() == null && !this.disableGetContextFix) {
         context = null;
      } else {
         this.initializeComponentContext();
         context = this.componentContext;
      }

      return context;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ThemeSelectionDialog_GeneratedInjector)this.generatedComponent()).injectThemeSelectionDialog((ThemeSelectionDialog)this);
      }
   }

   /**
    * Builds the wrapper before inject, so getContext already returns it while injection runs.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before initializeComponentContext so that it reflects an earlier attach, not this
      // one.
      ContextWrapper context = this.componentContext;
      boolean sameContext;
      // The check fails only if a wrapper already exists and findActivity of it is a different activity. A
      // first attach always passes.
      if (context != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is built around the inflater on each call, separate from componentContext.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
