/*
 * Maps types 0 to 5 onto six SettingsActivity click handlers: language, rate, feedback, privacy
 * setting, privacy policy and terms. Every other value, whether 6 or negative, runs
 * onBackNavigationClicked instead of failing.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
   public final SettingsActivity activity;
   public final int type;

   public SettingsClickListener(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   /**
    * The view is passed unchanged to whichever handler runs.
    */
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         SettingsActivity.onLanguageClicked(this.activity, view);
         break;
      case 1:
         SettingsActivity.onRateClicked(this.activity, view);
         break;
      case 2:
         SettingsActivity.onFeedbackClicked(this.activity, view);
         break;
      case 3:
         SettingsActivity.onPrivacySettingClicked(this.activity, view);
         break;
      case 4:
         SettingsActivity.onPrivacyPolicyClicked(this.activity, view);
         break;
      case 5:
         SettingsActivity.onTermsClicked(this.activity, view);
         break;
      default:
         SettingsActivity.onBackNavigationClicked(this.activity, view);
      }

   }
}
