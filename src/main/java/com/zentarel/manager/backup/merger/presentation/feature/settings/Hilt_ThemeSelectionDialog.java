package com.zentarel.manager.backup.merger.presentation.feature.settings;

import _COROUTINE.a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;
import androidx.work.impl.y;

import dagger.hilt.android.internal.managers.l;

/**
 * Base for ThemeSelectionDialog: it injects on attach and hands out an l wrapper, built with this
 * fragment, in place of the plain context and inflater.
 */
public abstract class Hilt_ThemeSelectionDialog extends com.google.android.material.bottomsheet.i implements dagger.hilt.internal.b {
   private ContextWrapper componentContext;
   private volatile dagger.hilt.android.internal.managers.j componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_ThemeSelectionDialog() {
   }

   public Hilt_ThemeSelectionDialog(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // The wrapper is built once. Later attaches keep the first one, and disableGetContextFix is
      // read from that same base context.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new l(context, this);
         this.disableGetContextFix = org.chromium.support_lib_boundary.util.b.E(super.getContext());
      }
   }

   public dagger.hilt.internal.b componentManager() {
      return this.componentManagerInstance();
   }

   public dagger.hilt.android.internal.managers.j createComponentManager() {
      return new dagger.hilt.android.internal.managers.j(this);
   }

   public final Object generatedComponent() {
      return this.componentManagerInstance().generatedComponent();
   }

   public Context getContext() {
      Context context;
      // With no base context and the flag false, this returns null instead of building a wrapper.
      // With the flag true, the wrapper is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         context = null;
      } else {
         this.initializeComponentContext();
         context = this.componentContext;
      }

      return context;
   }

   public j0 getDefaultViewModelProviderFactory() {
      return a.x(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ThemeSelectionDialog_GeneratedInjector)this.generatedComponent()).injectThemeSelectionDialog((ThemeSelectionDialog)this);
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      // The component context is set before injection. inject ignores repeat calls, so both
      // onAttach overloads can call it.
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameContext;
      // The check fails only if a wrapper already exists and j.b of it is a different activity. A
      // first attach always passes.
      if (context != null && dagger.hilt.android.internal.managers.j.b(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      y.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext keeps the inflater's settings, but views it inflates get the wrapper as
      // their context.
      return inflater.cloneInContext(new l(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.j componentManagerInstance() {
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
