/*
 * Forwards a checkbox change on one account row to the static onAccountChecked of the adapter that
 * built the row. One listener class therefore serves both ContactAccountPickerAdapter and
 * ContactAccountsAdapter.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.accounts.Account;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.f0;

/**
 * Checked-state handler shared by both account adapters, selected by kind.
 */
public final class AccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * 0 selects ContactAccountPickerAdapter and any other value selects ContactAccountsAdapter.
    * adapter must be of the matching type, or the cast throws.
    */
   public final int kind;
   public final f0 adapter;
   public final Account account;

   public AccountCheckedListener(f0 adapter, Account account, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.account = account;
   }

   @Override
public void onCheckedChanged(CompoundButton v, boolean isChecked) {
      switch (this.kind) {
         case 0: {
            ContactAccountPickerAdapter.onAccountChecked((ContactAccountPickerAdapter) this.adapter, this.account, v, isChecked);
            break;
         }
         // Any nonzero kind ends up here.
         default: {
            ContactAccountsAdapter.onAccountChecked((ContactAccountsAdapter) this.adapter, this.account, v, isChecked);
            break;
         }
      }
   }
}
