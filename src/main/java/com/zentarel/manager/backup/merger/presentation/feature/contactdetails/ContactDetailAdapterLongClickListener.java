package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem;

import contacts.core.entities.ExistingDataEntity;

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
        // Kind 0 requires the item to be an ExistingDataEntity, and any other kind requires a
        // ContactDetailItem.ContactOption. A wrong pairing throws ClassCastException on long click.
        // The long click is consumed even while the adapter has no callback.
        switch (this.kind) {
            case 0:
                if (this.adapter.getContactDetailClickCallback() != null) this.adapter.getContactDetailClickCallback().onContactDetailLongClick((ExistingDataEntity) this.item);
                return true;
            default:
                if (this.adapter.getContactDetailClickCallback() != null) this.adapter.getContactDetailClickCallback().onContactOptionClick((ContactDetailItem.ContactOption) this.item);
                return true;
        }
    }
}
