package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Click listener for the more-options fragment. 0 shares, 1 toggles favorite, 2 restores contacts
 * and 3 edits the name.
 */
public final class ContactDetailsMoreOptionClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final ContactDetailsMoreOptionFragment fragment;

    public ContactDetailsMoreOptionClickListener(
            ContactDetailsMoreOptionFragment contactDetailsMoreOptionFragment, int i) {
        this.switching_field = i;
        this.fragment = contactDetailsMoreOptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.switching_field) {
            case 0:
                ContactDetailsMoreOptionFragment.onShareClick(this.fragment, view);
                return;
            case 1:
                ContactDetailsMoreOptionFragment.onFavoriteToggleClick(this.fragment, view);
                return;
            case 2:
                ContactDetailsMoreOptionFragment.onRestoreContactsClick(this.fragment, view);
                return;
            case 3:
                ContactDetailsMoreOptionFragment.showEditNameDialog(this.fragment, view);
                return;
            // Every other value, including a negative one, opens the delete dialog rather than
            // failing.
            default:
                ContactDetailsMoreOptionFragment.showDeleteDialog(this.fragment, view);
                return;
        }
    }
}
