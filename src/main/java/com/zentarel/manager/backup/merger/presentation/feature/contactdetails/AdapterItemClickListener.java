package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import androidx.recyclerview.widget.f0;

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem;

import contacts.core.entities.l1;

// Forwards the click to the adapter chosen by kind; kind also decides the adapter's and item's types.
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final f0 adapter;
    public final Object item;
    /**
     * Unlike the other listeners here, kind is the first constructor argument.
     */
    public AdapterItemClickListener(int i, f0 adapter, Object item) {
        this.kind = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a ContactDetailAdapter with a ContactDetailItem. Any other kind needs a
        // RawContactAccountAdapter with an l1. A mismatched pair throws ClassCastException when
        // clicked.
        switch (this.kind) {
            case 0:
                ContactDetailAdapter.onBindViewHolder$lambda$3((ContactDetailAdapter) this.adapter, (ContactDetailItem) this.item, view);
                break;
            default:
                RawContactAccountAdapter.onItemClick((RawContactAccountAdapter) this.adapter, (l1) this.item, view);
                break;
        }
    }
}
