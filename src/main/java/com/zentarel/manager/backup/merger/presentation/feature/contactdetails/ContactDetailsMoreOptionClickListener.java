/*
 * Lets one View.OnClickListener class drive several buttons of ContactDetailsMoreOptionFragment by
 * storing a selector and calling the matching fragment method with the clicked view.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Click listener for the more-options fragment. 0 sets the ringtone, 1 toggles favorite, 2 restores contacts
 * and 3 edits the name.
 */
public final class ContactDetailsMoreOptionClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    /**
     * The listener holds the fragment strongly for as long as a view keeps the listener.
     */
    public final ContactDetailsMoreOptionFragment fragment;

    public ContactDetailsMoreOptionClickListener(
            ContactDetailsMoreOptionFragment contactDetailsMoreOptionFragment, int i) {
        this.switching_field = i;
        this.fragment = contactDetailsMoreOptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Any value outside 0 to 3, such as 4 or a negative number, falls through to
        // showDeleteDialog.
        switch (this.switching_field) {
            case 0:
                this.fragment.onSetRingtoneClick(view);
                return;
            case 1:
                this.fragment.onFavoriteToggleClick(view);
                return;
            case 2:
                this.fragment.onRestoreContactsClick(view);
                return;
            case 3:
                this.fragment.showEditNameDialog(view);
                return;
            default:
                this.fragment.showDeleteDialog(view);
                return;
        }
    }
}
