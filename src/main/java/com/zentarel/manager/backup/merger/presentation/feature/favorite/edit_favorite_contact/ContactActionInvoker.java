/*
 * Builds one of two values for the edit-favourite-contact screen when invoke runs. Action 0
 * inflates the activity's view binding from its layout inflater. Any other action creates the
 * adapter over the view model's edited contact list, with the activity and its config.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import kotlin.jvm.functions.Function0;

// Lazy initializer for the activity; action selects which value is built.
public final class ContactActionInvoker implements Function0 {
    public final int action;
    public final EditFavouriteContactActivity activity;

    public ContactActionInvoker(EditFavouriteContactActivity editFavouriteContactActivity, int action) {
        this.action = action;
        this.activity = editFavouriteContactActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return com.zentarel.manager.backup.merger.databinding.ActivityEditFavouriteContactBinding.inflate(this.activity.getLayoutInflater());
            default:
                // getViewModel and getConfig are read only at invoke time, not at construction, so
                // they must be usable by the time the value is first needed.
                return new EditFavoriteContactAdapter(this.activity.getViewModel().getEditedContactList(), this.activity, this.activity.getConfig());
        }
    }
}
