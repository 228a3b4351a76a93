package com.zentarel.manager.backup.merger.presentation.feature.common;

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
import dagger.hilt.internal.b;

/**
 * Hilt base for ContactAccountPickerFragment: builds the component on first use and injects once
 * on attach.
 */
public abstract class Hilt_ContactAccountPickerFragment extends x implements b {
   private ContextWrapper componentContext;
   private volatile j componentManager;
   private final Object componentManagerLock;
   private boolean disableGetContextFix;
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
    * Built only once; later calls keep the first wrapper and the first disableGetContextFix value.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         ContextWrapper wrapper = new l(super.getContext(), this);
         this.componentContext = wrapper;
         this.disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
      }
   }

   public b componentManager() {
      return this.lazyComponentManager();
   }

   public j createComponentManager() {
      return new j(this);
   }

   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   /**
    * Returns null while detached unless disableGetContextFix is set; otherwise it always returns
    * the wrapper, never the raw context.
    */
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public j0 getDefaultViewModelProviderFactory() {
      return _COROUTINE.a.x(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking: the volatile field makes a non-null read see a fully built manager,
    * and the lock keeps two threads from each creating one.
    */
   public final j lazyComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * The flag is set before injecting, so both onAttach overloads firing inject only once, and a
    * failed injection is not retried.
    */
   public void inject() {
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
      // The condition holds on the first attach, when no wrapper exists yet, or when attaching
      // again to the same activity.
      y.j(existingContext == null || j.b(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Returns a fresh clone each time; the inflater from super is not modified.
      return inflater.cloneInContext(new l(inflater, this));
   }
}
