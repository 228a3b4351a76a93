/*
 * Takes a Boolean result, reports it to one of four PrivacySettingActivity handlers chosen by
 * type, and returns Unit: 0 goes to location info, 1 to go-to-settings, 2 to turn-on, and any
 * other value to turn-off.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import kotlin.jvm.functions.Function1;

public final class PrivacySettingToggleCallback implements Function1 {
   public final PrivacySettingActivity activity;
   public final int type;

   public PrivacySettingToggleCallback(PrivacySettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final Object invoke(Object arg) {
      int type = this.type;
      // Unboxing throws NullPointerException on a null argument, and the cast throws
      // ClassCastException on a non-Boolean, before any handler runs.
      boolean value = (Boolean)arg;
      Object result;
      switch(type) {
      case 0:
         PrivacySettingActivity.onLocationInfoResult(this.activity, value); result = kotlin.Unit.INSTANCE;
         break;
      case 1:
         PrivacySettingActivity.onGotoSettingsResult(this.activity, value); result = kotlin.Unit.INSTANCE;
         break;
      case 2:
         PrivacySettingActivity.onTurnOnLocationResult(this.activity, value); result = kotlin.Unit.INSTANCE;
         break;
      default:
         PrivacySettingActivity.onTurnOffLocationResult(this.activity, value); result = kotlin.Unit.INSTANCE;
      }

      return result;
   }
}
