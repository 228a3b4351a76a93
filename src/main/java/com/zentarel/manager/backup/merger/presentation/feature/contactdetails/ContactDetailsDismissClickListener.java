package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Holds no screen reference, so each branch gets only the dialog and the button index. Values
 * above 1 serve ContactDetailsMoreOptionFragment; every branch dismisses the dialog.
 */
public final class ContactDetailsDismissClickListener implements android.content.DialogInterface.OnClickListener {
    public final int switching_field;

    public ContactDetailsDismissClickListener(int i) {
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
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
