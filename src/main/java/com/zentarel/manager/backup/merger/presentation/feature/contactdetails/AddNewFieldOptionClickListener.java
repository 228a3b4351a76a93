/*
 * Turns a tap on one add-field option into a request to AddNewFieldOptionFragment for one
 * contacts.core field. The kind set at construction picks the field from Fields.INSTANCE, and
 * every click passes that field to the fragment's addNewItemRequest.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

// Forwards the click to the option handler chosen by kind.
public final class AddNewFieldOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final AddNewFieldOptionFragment fragment;
    /**
     * The fragment comes first and the kind second, the reverse of the field order. The kind is
     * stored as given, with no range check.
     */
    public AddNewFieldOptionClickListener(AddNewFieldOptionFragment addNewFieldOptionFragment, int i) {
        this.kind = i;
        this.fragment = addNewFieldOptionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 10 pick phone, email, event, address, SIP address, website, IM, relation,
        // note, name and nickname, in that order. Any other value, such as 11 or -1, falls to the
        // default and requests the organization field, so an out-of-range kind never throws.
        switch (this.kind) {
            case 0:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getPhone());
                break;
            case 1:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getEmail());
                break;
            case 2:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getEvent());
                break;
            case 3:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getAddress());
                break;
            case 4:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getSipAddress());
                break;
            case 5:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getWebsite());
                break;
            case 6:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getIm());
                break;
            case 7:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getRelation());
                break;
            case 8:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getNote());
                break;
            case 9:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getName());
                break;
            case 10:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getNickname());
                break;
            default:
                this.fragment.addNewItemRequest(contacts.core.Fields.INSTANCE.getOrganization());
                break;
        }
    }
}
