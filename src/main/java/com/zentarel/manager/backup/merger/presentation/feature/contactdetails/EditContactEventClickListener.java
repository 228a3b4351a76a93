/*
 * Sends clicks in EditContactEventFragment to its static onSaveClick for case 0, or to
 * onCancelClick for any other value. Each call passes the fragment and the clicked view, so the
 * handlers know which instance and button fired.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

/** Lambda bridge for EditContactEventFragment. */
public final class EditContactEventClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final EditContactEventFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: EditContactEventFragment.onSaveClick(fragment, v); break;
            default: EditContactEventFragment.onCancelClick(fragment, v);
        }
    }

    public EditContactEventClickListener(EditContactEventFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
