package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import contacts.core.entities.ExistingDataEntity;

// Forwards the click on an item to the adapter handler chosen by kind.
public final class ContactDetailAdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactDetailAdapter adapter;
    /**
     * Captured at construction, so the click acts on the item bound when the listener was made.
     */
    public final ExistingDataEntity item;
    public ContactDetailAdapterClickListener(ContactDetailAdapter contactDetailAdapter, ExistingDataEntity item, int i) {
        this.kind = i;
        this.adapter = contactDetailAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The captured item is passed through unchanged to the adapter's callback, if one is set:
        // kind 0 as a row tap, any other value as a chat tap.
        switch (this.kind) {
            case 0:
                if (this.adapter.getContactDetailClickCallback() != null) this.adapter.getContactDetailClickCallback().onContactDetailClick(this.item);
                break;
            default:
                if (this.adapter.getContactDetailClickCallback() != null) this.adapter.getContactDetailClickCallback().chatOptionClick(this.item);
                break;
        }
    }
}
