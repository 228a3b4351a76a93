/*
 * Sends a view click from ContactFragment to onEnablePermissionClick for selector 0 and to
 * onCloseSearchClick for any other value. Both methods take no arguments, so the clicked view is
 * ignored.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

public final class ContactFragmentViewClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final ContactFragment fragment;

    public ContactFragmentViewClickListener(ContactFragment contactFragment, int i) {
        this.switching_field = i;
        this.fragment = contactFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.switching_field) {
            case 0:
                this.fragment.onEnablePermissionClick();
                return;
            default:
                this.fragment.onCloseSearchClick();
                return;
        }
    }
}
