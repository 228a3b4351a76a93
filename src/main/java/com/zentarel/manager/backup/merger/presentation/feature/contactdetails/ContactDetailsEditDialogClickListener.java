/*
 * Sends a dialog click to one of three ContactDetailsActivity callbacks, chosen by a selector
 * fixed at construction, together with two untyped captured values that each branch casts to the
 * type it needs. The four-argument constructor stores a List as data. The three-argument
 * constructor fixes the selector at 1 and stores a u value and a DialogInterface instead.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import contacts.core.entities.u;

import java.util.List;

public final class ContactDetailsEditDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int switching_field;
    public final ContactDetailsActivity activity;
    /**
     * The runtime type depends on the selector: a List for 0 and for values above 1, and a u value
     * for 1.
     */
    public final Object data;
    public final Object extra;

    public ContactDetailsEditDialogClickListener(
            List list,
            ContactDetailsActivity contactDetailsActivity,
            Object obj,
            int i) {
        this.switching_field = i;
        this.data = list;
        this.activity = contactDetailsActivity;
        this.extra = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // Stored types are checked only on click, not at construction. For example, selector 0
        // needs extra to be a boolean[] and selector 2 a contacts.core.entities.e, or the cast
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                ContactDetailsActivity contactDetailsActivity = this.activity;
                ContactDetailsActivity$editContactGroup$1$1.onGroupsSelected(
                        (List) this.data, contactDetailsActivity, (boolean[]) this.extra, dialogInterface, i);
                return;
            case 1:
                ContactDetailsActivity.onContactDialogClick(
                        this.activity, (u) this.data, (android.content.DialogInterface) this.extra, dialogInterface, i);
                return;
            default:
                ContactDetailsActivity.onListItemClick(
                        (List) this.data, this.activity, (contacts.core.entities.e) this.extra, dialogInterface, i);
                return;
        }
    }

    /**
     * This form serves selector 1 only. Its stored dialogInterface goes to onContactDialogClick
     * alongside the dialog that received the click.
     */
    public ContactDetailsEditDialogClickListener(
            ContactDetailsActivity contactDetailsActivity,
            u uVar,
            android.content.DialogInterface dialogInterface) {
        this.switching_field = 1;
        this.activity = contactDetailsActivity;
        this.data = uVar;
        this.extra = dialogInterface;
    }
}
