/*
 * Forwards AsyncListDiffer list updates to one of four screens, chosen by the stored case number.
 * The differ calls onCurrentListChanged with the previous list and then the current list. Each
 * branch passes both lists on, in that order, to a static handler on the target's class, such as
 * FavoritesFragment.updateEmptyState for empty-state updates.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;

import java.util.List;

/** Lambda list-change listener. */
public final class ListChangeDispatcher implements androidx.recyclerview.widget.AsyncListDiffer.ListListener {
    /**
     * Values 0 to 2 are explicit, and 3 or any other value reaches ReminderActivity's handler. The
     * target must be of the class for its case, or the cast throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onCurrentListChanged(List p, List p1) {
        switch (caseIndex) {
            case 0:
                CommonFieldActivity.onContactListChanged(
                        (CommonFieldActivity)this.target,
                        (List)p,
                        (List)p1
                );
                break;
            case 1:
                FavoritesFragment.updateEmptyState(
                        (FavoritesFragment)this.target,
                        (List)p,
                        (List)p1
                );
                break;
            case 2:
                PickContactActivity.onContactListsChanged(
                        (PickContactActivity)this.target,
                        (List)p,
                        (List)p1
                );
                break;
            default:
                ReminderActivity.onContactListChanged(
                        (ReminderActivity)this.target,
                        (List)p,
                        (List)p1
                );
        }
    }

    public ListChangeDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
