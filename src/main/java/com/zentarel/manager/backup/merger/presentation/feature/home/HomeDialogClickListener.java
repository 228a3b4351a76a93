/*
 * Dismisses the clicked dialog for every index and every button; neither index nor which changes
 * what happens.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.content.DialogInterface;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public HomeDialogClickListener(int index) { this.index = index; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:  dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
