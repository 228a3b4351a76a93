/*
 * Zero-argument factory for PrivacySettingActivity. Type 0 inflates ActivityPrivacySettingBinding
 * with the activity's layout inflater, and any other type builds a PreferencesManager from the
 * activity. Each invoke creates a new object, and nothing is cached here.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import kotlin.jvm.functions.Function0;

public final class PrivacySettingActionCallback implements Function0 {
   public final PrivacySettingActivity activity;
   public final int type;

   public PrivacySettingActionCallback(PrivacySettingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final Object invoke() {
      Object result;
      switch(this.type) {
      case 0:
         result = com.zentarel.manager.backup.merger.databinding.ActivityPrivacySettingBinding.inflate(this.activity.getLayoutInflater());
         break;
      default:
         result = new com.example.onboardingsdk.locationSDK.PreferencesManager(this.activity);
      }

      return result;
   }
}
