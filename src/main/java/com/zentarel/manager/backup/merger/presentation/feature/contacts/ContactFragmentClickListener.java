package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import androidx.appcompat.app.L;
import androidx.appcompat.app.l;

import com.google.android.material.bottomsheet.h;

/**
 * dialog is stored as L but cast in each branch: to l for 0 and 1, and to h for any other value.
 * The constructor argument must match the mode.
 */
public final class ContactFragmentClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final L dialog;
    public final ContactFragment fragment;

    public ContactFragmentClickListener(
            ContactFragment contactFragment, L dialog, int i) {
        this.switching_field = i;
        this.fragment = contactFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.switching_field) {
            case 0:
                ContactFragment.onAllowPermissionClick((l) this.dialog, this.fragment, view);
                return;
            case 1:
                ContactFragment contactFragment = this.fragment;
                ContactFragment.onLaterPermissionClick((l) this.dialog, contactFragment, view);
                return;
            default:
                ContactFragment.onOpenSettingsClick(
                        this.fragment, (h) this.dialog, view);
                return;
        }
    }

    /**
     * Fixes the mode at 0, the allow-permission branch.
     */
    public ContactFragmentClickListener(l dialog, ContactFragment contactFragment) {
        this.switching_field = 0;
        this.dialog = dialog;
        this.fragment = contactFragment;
    }
}
