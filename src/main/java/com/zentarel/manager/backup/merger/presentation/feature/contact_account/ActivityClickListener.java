/*
 * Sends a button click to one of three ContactAccountsActivity handlers chosen by kind, so one
 * listener class can serve several buttons.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.view.View;

/**
 * Click handler for the buttons of {@link ContactAccountsActivity}, selected by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
   public final int kind;
   public final ContactAccountsActivity activity;

   public ActivityClickListener(ContactAccountsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
public void onClick(View v) {
      switch (this.kind) {
         case 0: {
            this.activity.onBackClick(v);
            break;
         }
         case 1: {
            this.activity.onPhoneOnlyToggleClick(v);
            break;
         }
         // Any kind other than 0 or 1 ends up here, so an unexpected value behaves like the okay
         // button.
         default: {
            this.activity.onOkayClick(v);
            break;
         }
      }
   }
}
