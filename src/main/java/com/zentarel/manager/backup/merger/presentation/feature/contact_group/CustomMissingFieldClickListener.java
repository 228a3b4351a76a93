/*
 * Handles clicks on the custom missing-field screen. Case 0 goes through the activity's
 * OnBackPressedDispatcher, so any registered back callbacks run before the default back behaviour.
 * Every other case opens CommonFieldActivity for a combined missing-data filter, passing this
 * activity as the context and its preview launcher so the result returns here.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.view.View;

import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType;

/** Lambda bridge for CustomMissingFieldActivity. */
public final class CustomMissingFieldClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final CustomMissingFieldActivity activity;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: activity.getOnBackPressedDispatcher().onBackPressed(); break;
            // Cases 1 to 3 pair a missing name with a missing phone, email or address. Case 4 or
            // any other value uses CUSTOM_MISSING_FIELD.
            case 1: CommonFieldActivity.Companion.openActivityForMissingFields(activity, ContactMissingDataType.NO_NAME_NO_PHONE, activity.getContactPreviewLauncher()); break;
            case 2: CommonFieldActivity.Companion.openActivityForMissingFields(activity, ContactMissingDataType.NO_NAME_NO_EMAIL, activity.getContactPreviewLauncher()); break;
            case 3: CommonFieldActivity.Companion.openActivityForMissingFields(activity, ContactMissingDataType.NO_NAME_NO_ADDRESS, activity.getContactPreviewLauncher()); break;
            default: CommonFieldActivity.Companion.openActivityForMissingFields(activity, ContactMissingDataType.CUSTOM_MISSING_FIELD, activity.getContactPreviewLauncher());
        }
    }

    public CustomMissingFieldClickListener(CustomMissingFieldActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
