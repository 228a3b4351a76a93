/*
 * Routes clicks to one of four PickContactActivity handlers, chosen by the actionId fixed at
 * construction, so one class can serve several views.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import android.view.View;

public final class PickContactClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to
    public final int actionId;
    public final PickContactActivity activity;

    public PickContactClickListener(PickContactActivity pickContactActivity, int i) {
        this.actionId = i;
        this.activity = pickContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.onNavigationClick();
                return;
            case 1:
                this.activity.onSearchClearClick();
                return;
            case 2:
                this.activity.onCancelClick();
                return;
            // Any id other than 0, 1 or 2 confirms the pick, so an out-of-range id such as 7 calls
            // onPickContactConfirmed rather than failing.
            default:
                this.activity.onPickContactConfirmed();
                return;
        }
    }
}
