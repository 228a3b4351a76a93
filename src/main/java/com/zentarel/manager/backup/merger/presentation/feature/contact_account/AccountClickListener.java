package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.view.View;

import com.zentarel.manager.backup.merger.databinding.ItemAccountBinding;

/**
 * Row click handler shared by both account adapters, selected by kind.
 */
public final class AccountClickListener implements View.OnClickListener {
   public final int kind;
   public final ItemAccountBinding binding;

   public AccountClickListener(ItemAccountBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
public void onClick(View v) {
      // Only kind 0 goes to the picker adapter; every other value, negative included, goes to
      // ContactAccountsAdapter.
      switch (this.kind) {
         case 0: {
            ContactAccountPickerAdapter.onRowClicked(this.binding, v);
            break;
         }
         default: {
            ContactAccountsAdapter.onRowClicked(this.binding, v);
            break;
         }
      }
   }
}
