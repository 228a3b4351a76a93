/*
 * Wraps four one-argument ContactBackupActivity handlers as Kotlin functions. Types 0 to 2 choose
 * back-press, picked-file and share handling, and any other value opens a BackUp item; each branch
 * returns whatever its handler returns.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.view.View;

import androidx.activity.w;

import com.zentarel.manager.backup.merger.domain.model.BackUp;

import kotlin.jvm.functions.Function1;

public final class ContactBackupFunction implements Function1 {
  // Selects which activity callback this instance forwards to.
  public final int type;
  public final ContactBackupActivity activity;

  public ContactBackupFunction(ContactBackupActivity activity, int i) {
    this.type = i;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0:
        // The argument is cast to the type the handler expects, so a mismatched argument throws
        // ClassCastException.
        return ContactBackupActivity.onBackPressedCallback(this.activity, (w) obj);
      case 1:
        return ContactBackupActivity.onFilePicked(this.activity, (String) obj);
      case 2:
        return ContactBackupActivity.onShareClick(this.activity, (View) obj);
      default:
        return ContactBackupActivity.onBackupItemOpen(this.activity, (BackUp) obj);
    }
  }
}
