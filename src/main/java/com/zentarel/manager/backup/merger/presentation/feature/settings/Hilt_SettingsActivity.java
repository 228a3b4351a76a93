/*
 * Base for SettingsActivity that ties Hilt injection to its lifecycle. The constructor registers a
 * context-available listener that calls inject, and inject runs the generated injector once
 * through a lazily created component manager. generatedComponent and componentManager share that
 * same manager. onCreate fetches a SavedStateHandleHolder from the manager and onDestroy clears
 * it. The default ViewModel factory is wrapped with the activity's Hilt factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SettingsActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Assigned before _initHiltInternal registers the listener, so the lock already exists by the
    * time inject can reach componentManagerInstance.
    */
   private final Object componentManagerLock;
   /**
    * Guards inject so the injector runs at most once per instance, even if the context-available
    * listener fires again.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_SettingsActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_SettingsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // When the application is not a component manager holder this is skipped, leaving
      // savedStateHandleHolder null, so onDestroy then does nothing.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
         dagger.hilt.android.internal.managers.ActivityComponentManager manager = this.componentManagerInstance();
         // Stays true, and so leads to setExtras, only when holder.isInvalid() returns true;
         // otherwise the holder keeps whatever extras it already has.
         boolean holderValid = true;
         SavedStateHandleHolder holder = manager.getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         if (!holder.isInvalid()) {
            holderValid = false;
         }

         if (holderValid) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.componentManagerInstance();
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManagerInstance().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the injector call, so if that call throws it is not retried on a
      // later inject.
      if (!this.injected) {
         this.injected = true;
         ((SettingsActivity_GeneratedInjector)this.generatedComponent()).injectSettingsActivity((SettingsActivity)this);
      }
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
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
