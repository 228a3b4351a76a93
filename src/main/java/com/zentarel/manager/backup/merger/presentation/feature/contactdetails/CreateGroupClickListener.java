/*
 * Routes clicks from CreateGroupFragment's two buttons. Case 0 calls onEditClick, and any other
 * value calls onCancelClick. Both handlers receive the clicked view unchanged.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

/** Lambda bridge for CreateGroupFragment. */
public final class CreateGroupClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final CreateGroupFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: fragment.onEditClick(v); break;
            default: fragment.onCancelClick(v);
        }
    }

    public CreateGroupClickListener(CreateGroupFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
