/*
 * Handles clicks inside ContactFragment's permission dialogs by passing the captured dialog to the
 * fragment method the selector names: allow or later for the alert, open settings for the bottom
 * sheet.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * dialog is stored as AppCompatDialog but cast in each branch: to AlertDialog for 0 and 1, and to BottomSheetDialog for any other value.
 * The constructor argument must match the mode.
 */
public final class ContactFragmentClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final AppCompatDialog dialog;
    public final ContactFragment fragment;

    public ContactFragmentClickListener(
            ContactFragment contactFragment, AppCompatDialog dialog, int i) {
        this.switching_field = i;
        this.fragment = contactFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // A dialog of the wrong kind for the selector is found only here, as a ClassCastException
        // when the button is pressed.
        switch (this.switching_field) {
            case 0:
                this.fragment.onAllowPermissionClick((AlertDialog) this.dialog);
                return;
            case 1:
                ContactFragment contactFragment = this.fragment;
                contactFragment.onLaterPermissionClick((AlertDialog) this.dialog);
                return;
            default:
                this.fragment.onOpenSettingsClick(
                        (BottomSheetDialog) this.dialog);
                return;
        }
    }

    /**
     * Shortcut for the allow button. The selector is fixed at 0 and the parameter is typed
     * AlertDialog, so the cast in case 0 always succeeds.
     */
    public ContactFragmentClickListener(AlertDialog dialog, ContactFragment contactFragment) {
        this.switching_field = 0;
        this.dialog = dialog;
        this.fragment = contactFragment;
    }
}
