/*
 * Supplies a view binding by inflating it with the owner's own layout inflater: type 0 treats
 * owner as a ContactBackupActivity, and any other value treats it as a FileRenameDialogFragment.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import kotlin.jvm.functions.Function0;

public final class ContactBackupSupplier implements Function0 {
  // Selects which owner's binding is inflated.
  public final int type;
  public final Object owner;

  public ContactBackupSupplier(int i, Object o) {
    this.type = i;
    this.owner = o;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        return com.zentarel.manager.backup.merger.databinding.ActivityContactBackupBinding.inflate(((ContactBackupActivity) this.owner).getLayoutInflater());
      default:
        // Each invoke inflates a new binding, so repeated calls do not return the same object.
        return com.zentarel.manager.backup.merger.databinding.FragmentFileRenameDialogBinding.inflate(((FileRenameDialogFragment) this.owner).getLayoutInflater());
    }
  }
}
