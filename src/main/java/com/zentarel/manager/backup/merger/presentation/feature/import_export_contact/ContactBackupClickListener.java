/*
 * Routes a view click to one of five ContactBackupActivity handlers, chosen by type when the
 * listener is built; the clicked view itself is ignored.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.view.View;

public final class ContactBackupClickListener implements View.OnClickListener {
  // Selects which activity click handler this instance forwards to.
  public final int type;
  public final ContactBackupActivity activity;

  public ContactBackupClickListener(ContactBackupActivity activity, int i) {
    this.type = i;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        this.activity.onNavigationClick();
        break;
      case 1:
        this.activity.onBackupNowClick();
        break;
      case 2:
        this.activity.onRenameClick();
        break;
      case 3:
        this.activity.onRestoreClick();
        break;
      // Any type outside 0 to 3, such as 4 or -1, lands here and triggers the delete handler.
      default:
        this.activity.onDeleteClick();
        break;
    }
  }
}
