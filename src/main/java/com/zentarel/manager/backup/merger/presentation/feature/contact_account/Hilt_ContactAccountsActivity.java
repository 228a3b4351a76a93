/*
 * Base activity that gives ContactAccountsActivity its Hilt dependencies, on top of
 * FullScreenActivity's hidden system bars. The constructor registers a context-available listener.
 * That listener injects once, during the framework's onCreate, through the lazily built
 * ActivityComponentManager cast to ContactAccountsActivity_GeneratedInjector. Afterwards onCreate
 * takes the SavedStateHandleHolder from the same manager, and onDestroy clears it. The default
 * ViewModel factory also goes through Hilt.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ContactAccountsActivity extends FullScreenActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Volatile so that the double-checked init in lazyComponentManager shows other threads a fully
    * built manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Keeps inject to a single run, even if context availability is reported again.
    */
   private boolean injected;
   /**
    * Stays null unless onCreate ran with a Hilt application; onDestroy checks for this.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ContactAccountsActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor because the listener has to exist before onCreate reports
      // that a context is available.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_ContactAccountsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped when the application is not a GeneratedComponentManagerHolder, and savedStateHandleHolder
      // then stays null.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
         SavedStateHandleHolder holder = this.lazyComponentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // The holder's a gets the default creation extras only when holder.isInvalid() returns true.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            return;
         }
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.lazyComponentManager();
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that Hilt-bound ViewModels come from this activity's
      // component, with the superclass factory as the fallback.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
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
      if (!this.injected) {
         // The flag is set before the injector call, so a second callback cannot inject twice.
         this.injected = true;
         ((ContactAccountsActivity_GeneratedInjector)this.generatedComponent())
            .injectContactAccountsActivity((ContactAccountsActivity)this);
      }
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate. By then injection has happened and the component manager
      // exists.
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Clears only a holder that onCreate actually set, so with a non-Hilt application this step
      // does nothing.
      if (holder != null) {
         holder.clear();
      }
   }
}
