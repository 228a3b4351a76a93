/*
 * Passes a dialog click, with the dialog and button index, to a static handler chosen by the
 * selector. Selector 0 reaches onCreateGroupSelected on
 * ContactDetailsActivity$editContactGroup$1$1 with target as a ContactDetailsActivity. Any other
 * value reaches ContactDetailsMoreOptionFragment.onDeleteConfirmed with target as that fragment.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

public final class ContactDetailsOptionDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int switching_field;
    /**
     * Untyped so that one class can serve both screens. The caller must pair it with the matching
     * selector, or the cast throws ClassCastException on click.
     */
    public final Object target;

    public ContactDetailsOptionDialogClickListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                ContactDetailsActivity$editContactGroup$1$1.onCreateGroupSelected((ContactDetailsActivity) this.target, dialogInterface, i);
                return;
            default:
                ContactDetailsMoreOptionFragment.onDeleteConfirmed((ContactDetailsMoreOptionFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
