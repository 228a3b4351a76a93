package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Holds no screen reference, so each branch gets only the dialog and the button index. Values
 * above 1 go to ContactDetailsMoreOptionFragment.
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
                ContactDetailsActivity$editContactGroup$1$1.onCancelSelected(
                        dialogInterface, i);
                return;
            case 1:
                ContactDetailsActivity.onDialogDismissClick(dialogInterface, i);
                return;
            default:
                ContactDetailsMoreOptionFragment.onDialogDismiss(dialogInterface, i);
                return;
        }
    }
}
