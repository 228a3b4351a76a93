/*
 * Kotlin one-argument callback that casts its argument to View and passes it to SettingsActivity:
 * type 0 goes to onThemeClicked and any other type to onShareClicked. Both paths return Unit.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SettingsViewCallback implements Function1 {
   public final SettingsActivity activity;
   public final int type;

   public SettingsViewCallback(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final Object invoke(Object arg) {
      // An argument that is not a View throws ClassCastException before either handler runs.
      View view = (View)arg;
      Object result;
      switch(this.type) {
      case 0:
         SettingsActivity.onThemeClicked(this.activity, view); result = kotlin.Unit.INSTANCE;
         break;
      default:
         SettingsActivity.onShareClicked(this.activity, view); result = kotlin.Unit.INSTANCE;
      }

      return result;
   }
}
