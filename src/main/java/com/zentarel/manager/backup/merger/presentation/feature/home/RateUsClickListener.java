/*
 * Routes a click on the RateUsDialog, passing the clicked view along: index 0 calls onRateClick
 * and any other index calls onCancelClick.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.view.View;

public final class RateUsClickListener implements View.OnClickListener {
    public final int index; public final RateUsDialog dialog;
    public RateUsClickListener(RateUsDialog dialog, int index) { this.index = index; this.dialog = dialog; }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: dialog.onRateClick(it); break;
            default: dialog.onCancelClick(it); break;
        }
    }
}
