package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem;

import contacts.core.entities.u;

// Forwards the long click to the adapter handler chosen by kind; kind also decides the item's type.
public final class ContactDetailAdapterLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ContactDetailAdapter adapter;
    public final Object item;
    public ContactDetailAdapterLongClickListener(ContactDetailAdapter contactDetailAdapter, Object item, int i) {
        this.kind = i;
        this.adapter = contactDetailAdapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 0 requires the item to be a u, and any other kind requires a ContactDetailItem. A
        // wrong pairing throws ClassCastException on long click. The handler's boolean is returned
        // as the consumed result.
        switch (this.kind) {
            case 0:
                return ContactDetailAdapter.onBindViewHolder$lambda$2(this.adapter, (u) this.item, view);
            default:
                return ContactDetailAdapter.onBindViewHolder$lambda$4(this.adapter, (ContactDetailItem) this.item, view);
        }
    }
}
