/*
 * Carries a ContactDetailsActivity, a u value, an f entity, three strings and a kotlin.h array
 * from the moment a choice dialog is built, and hands them unchanged to the static
 * ContactDetailsActivity.onChoiceClick when a dialog item is picked, along with the dialog and the
 * clicked index.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import contacts.core.entities.u;

public final class ContactDetailsChoiceClickListener implements android.content.DialogInterface.OnClickListener {
    public final ContactDetailsActivity activity;
    public final u contact;
    public final kotlin.h[] entitiesPair;
    public final contacts.core.entities.f entity;
    public final String label;
    public final String mimeType;
    public final String name;

    /**
     * The array comes last here but goes first to onChoiceClick. str, str2 and str3 become name,
     * label and mimeType, in that order.
     */
    public ContactDetailsChoiceClickListener(
            ContactDetailsActivity contactDetailsActivity,
            u uVar,
            contacts.core.entities.f fVar,
            String str,
            String str2,
            kotlin.h[] pairArr,
            String str3) {
        this.entitiesPair = pairArr;
        this.activity = contactDetailsActivity;
        this.contact = uVar;
        this.entity = fVar;
        this.name = str;
        this.label = str2;
        this.mimeType = str3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        ContactDetailsActivity.onChoiceClick(this.entitiesPair, this.activity, this.contact, this.entity, this.name, this.label, this.mimeType, dialogInterface, i);
    }
}
