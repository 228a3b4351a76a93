/*
 * Dispatches clicks in EditContactAddressFragment: case 0 calls save and any other value calls
 * dismiss. Neither branch uses the clicked view, so one class serves both buttons.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

/** Lambda bridge for EditContactAddressFragment. */
public final class EditContactAddressClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final EditContactAddressFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: fragment.save(); break;
            default: fragment.dismiss();
        }
    }

    public EditContactAddressClickListener(EditContactAddressFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
