/*
 * Adapts two-argument Kotlin callbacks to ContactBackupActivity handlers. The type field picks the
 * target: 0 handles a restore account choice, and any other value handles a selection change.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.accounts.Account;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ContactBackupBiFunction implements Function2 {
  // Selects which activity callback this instance forwards to.
  public final int type;
  public final ContactBackupActivity activity;

  public ContactBackupBiFunction(ContactBackupActivity activity, int i) {
    this.type = i;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.type) {
      case 0:
        // Case 0 expects the Boolean first and the Account second, while the default branch
        // expects a List first and the Boolean second; unboxing a null Boolean throws
        // NullPointerException.
        return ContactBackupActivity$setUpFlow$4.onRestoreAccountSelected(this.activity, (boolean) ((Boolean) obj).booleanValue(), (Account) obj2);
      default:
        return ContactBackupActivity.onSelectionChanged(this.activity, (List) obj, (boolean) ((Boolean) obj2).booleanValue());
    }
  }
}
