package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;

/**
 * Shared cancel handler for dialogs on four screens: 0 is ContactFragment, 1 FavoritesFragment, 2
 * ContactBackupActivity, and any other value ReminderActivity. It keeps no screen reference and
 * only dismisses the dialog.
 */
public final class ContactFragmentDismissClickListener implements android.content.DialogInterface.OnClickListener {
    public final int switching_field;

    public ContactFragmentDismissClickListener(int i) {
        this.switching_field = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
