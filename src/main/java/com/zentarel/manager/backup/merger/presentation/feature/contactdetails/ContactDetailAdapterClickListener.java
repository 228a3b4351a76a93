package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import contacts.core.entities.u;

// Forwards the click on an item to the adapter handler chosen by kind.
public final class ContactDetailAdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactDetailAdapter adapter;
    /**
     * Captured at construction, so the click acts on the item bound when the listener was made.
     */
    public final u item;
    public ContactDetailAdapterClickListener(ContactDetailAdapter contactDetailAdapter, u item, int i) {
        this.kind = i;
        this.adapter = contactDetailAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The captured item is passed through unchanged. Kind 0 runs lambda$0, and any other value
        // runs lambda$1.
        switch (this.kind) {
            case 0:
                ContactDetailAdapter.onBindViewHolder$lambda$0(this.adapter, this.item, view);
                break;
            default:
                ContactDetailAdapter.onBindViewHolder$lambda$1(this.adapter, this.item, view);
                break;
        }
    }
}
