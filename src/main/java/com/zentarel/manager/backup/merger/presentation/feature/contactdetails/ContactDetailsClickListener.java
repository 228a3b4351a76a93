/*
 * Sends a view click to one of eight static handlers on ContactDetailsActivity, chosen by an
 * integer fixed at construction. One class therefore serves many buttons on the same screen, and
 * the activity and selector stay the same for the listener's whole life.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

public final class ContactDetailsClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final ContactDetailsActivity activity;

    public ContactDetailsClickListener(
            ContactDetailsActivity contactDetailsActivity, int i) {
        this.switching_field = i;
        this.activity = contactDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Values 0 to 6 map to the first through seventh handlers. Any other value, whether 7, 9
        // or a negative number, reaches onEighthViewClick, so a new handler needs a new case and
        // not just a new number.
        switch (this.switching_field) {
            case 0:
                ContactDetailsActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                ContactDetailsActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                ContactDetailsActivity.onThirdViewClick(this.activity, view);
                return;
            case 3:
                ContactDetailsActivity.onFourthViewClick(this.activity, view);
                return;
            case 4:
                ContactDetailsActivity.onFifthViewClick(this.activity, view);
                return;
            case 5:
                ContactDetailsActivity.onSixthViewClick(this.activity, view);
                return;
            case 6:
                ContactDetailsActivity.onSeventhViewClick(this.activity, view);
                return;
            default:
                ContactDetailsActivity.onEighthViewClick(this.activity, view);
                return;
        }
    }
}
