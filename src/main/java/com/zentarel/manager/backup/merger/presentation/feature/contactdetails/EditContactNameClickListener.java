/*
 * Sends clicks in EditContactNameFragment to its static onSaveClick for case 0, or to
 * onCancelClick for any other value. Each call passes the fragment and the clicked view, so the
 * handlers know which instance and button fired.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

/** Lambda bridge for EditContactNameFragment. */
public final class EditContactNameClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final EditContactNameFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: EditContactNameFragment.onSaveClick(fragment, v); break;
            default: EditContactNameFragment.onCancelClick(fragment, v);
        }
    }

    public EditContactNameClickListener(EditContactNameFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
