/*
 * Handles two unrelated ContactFragment dialog clicks with one class; both captured values are
 * untyped, and what they mean changes with the selector. For 0, target is the fragment and
 * argument a contacts.core.entities.e, both passed to onDeleteContactConfirmed. Otherwise target
 * is an ArrayList and argument a Function1, both passed to onPhoneNumberSelected with the dialog
 * and index.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ContactFragmentDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public ContactFragmentDialogClickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                ContactFragment.onDeleteContactConfirmed((ContactFragment) this.target, (contacts.core.entities.e) this.argument, dialogInterface, i);
                return;
            default:
                ContactFragment.onPhoneNumberSelected((ArrayList) this.target, (Function1) this.argument, dialogInterface, i);
                return;
        }
    }
}
