/*
 * Routes a click on one of the contact option views to the matching static handler of
 * ContactOptionsFragment. The handler is chosen by the actionId fixed at construction and receives
 * the fragment and the clicked view.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.view.View;

public final class ContactOptionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ContactOptionsFragment fragment;

    public ContactOptionsClickListener(ContactOptionsFragment contactOptionsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = contactOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ContactOptionsFragment contactOptionsFragment = this.fragment;
        // Ids 0 to 4 map to copy number, send message, call, view and remove from favorites. Every
        // other id, such as 5 or -1, falls through to the share handler.
        switch (actionId) {
            case 0:
                ContactOptionsFragment.onCopyNumberClicked$lambda$0(contactOptionsFragment, view);
                return;
            case 1:
                ContactOptionsFragment.onSendMessageClicked$lambda$1(contactOptionsFragment, view);
                return;
            case 2:
                ContactOptionsFragment.onCallClicked$lambda$2(contactOptionsFragment, view);
                return;
            case 3:
                ContactOptionsFragment.onViewClicked$lambda$3(contactOptionsFragment, view);
                return;
            case 4:
                ContactOptionsFragment.onRemoveFromFavoriteClicked$lambda$4(contactOptionsFragment, view);
                return;
            default:
                ContactOptionsFragment.onShareClicked$lambda$5(contactOptionsFragment, view);
                return;
        }
    }
}
