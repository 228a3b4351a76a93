/*
 * Routes a button click to one of three activity actions by the stored action code: 0 goes through
 * the back-pressed dispatcher, 1 finishes the activity directly, and any other value asks the view
 * model to save the list.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import android.view.View;

// Click listener for the activity's buttons; action selects the handler.
public final class ContactClickHandler implements View.OnClickListener {
    public final int action;
    public final EditFavouriteContactActivity activity;

    public ContactClickHandler(EditFavouriteContactActivity editFavouriteContactActivity, int action) {
        this.action = action;
        this.activity = editFavouriteContactActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Going through the dispatcher lets registered back callbacks run first, unlike
                // the plain finish in case 1.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                this.activity.getViewModel().saveList();
                return;
        }
    }
}
