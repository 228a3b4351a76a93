/*
 * Sends clicks on ContactLinkUnlinkDialogFragment buttons to its static handlers, passing the
 * fragment and the clicked view. Selector 0 calls onLinkAnotherContactClick and 1 calls
 * onUnlinkClick.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

public final class ContactLinkUnlinkClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final ContactLinkUnlinkDialogFragment fragment;

    public ContactLinkUnlinkClickListener(
            ContactLinkUnlinkDialogFragment contactLinkUnlinkDialogFragment, int i) {
        this.switching_field = i;
        this.fragment = contactLinkUnlinkDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Any value other than 0 or 1 is treated as cancel. A new button therefore needs a new
        // case before default, not just a new number.
        switch (this.switching_field) {
            case 0:
                ContactLinkUnlinkDialogFragment.onLinkAnotherContactClick(
                        this.fragment, view);
                return;
            case 1:
                ContactLinkUnlinkDialogFragment.onUnlinkClick(this.fragment, view);
                return;
            default:
                ContactLinkUnlinkDialogFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
