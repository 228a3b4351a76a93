package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem;

import contacts.core.entities.RawContact;

// Forwards the click to the adapter chosen by kind; kind also decides the adapter's and item's types.
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * Unlike the other listeners here, kind is the first constructor argument.
     */
    public AdapterItemClickListener(int i, RecyclerView.Adapter adapter, Object item) {
        this.kind = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a ContactDetailAdapter with a ContactDetailItem.ContactOption. Any other kind
        // needs a RawContactAccountAdapter with a RawContact. A mismatched pair throws
        // ClassCastException when clicked; an adapter without a callback ignores the click.
        switch (this.kind) {
            case 0:
                if (((ContactDetailAdapter) this.adapter).getContactDetailClickCallback() != null) ((ContactDetailAdapter) this.adapter).getContactDetailClickCallback().onContactOptionClick((ContactDetailItem.ContactOption) this.item);
                break;
            default:
                if (((RawContactAccountAdapter) this.adapter).getRawContactSelectCallback() != null) ((RawContactAccountAdapter) this.adapter).getRawContactSelectCallback().invoke((RawContact) this.item);
                break;
        }
    }
}
