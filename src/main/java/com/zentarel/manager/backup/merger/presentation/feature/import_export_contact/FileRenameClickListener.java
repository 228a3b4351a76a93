/*
 * Routes a click in the rename dialog to FileRenameDialogFragment: type 0 calls onCancelClicked,
 * and any other value calls onSaveClicked, each with the fragment and the clicked view.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.view.View;

public final class FileRenameClickListener implements View.OnClickListener {
  // Selects which dialog button handler this instance forwards to.
  public final int type;
  public final FileRenameDialogFragment fragment;

  public FileRenameClickListener(FileRenameDialogFragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        FileRenameDialogFragment.onCancelClicked(this.fragment, view);
        break;
      default:
        FileRenameDialogFragment.onSaveClicked(this.fragment, view);
        break;
    }
  }
}
