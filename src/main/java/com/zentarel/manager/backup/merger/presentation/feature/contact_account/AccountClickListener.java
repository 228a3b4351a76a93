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
      // Kind 0 is the picker adapter's row, every other value ContactAccountsAdapter's; a row tap
      // toggles its checkbox, whose listener does the rest.
      switch (this.kind) {
         case 0: {
            this.binding.cbStatus.toggle();
            break;
         }
         default: {
            this.binding.cbStatus.toggle();
            break;
         }
      }
   }
}
