package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.view.View;

/** Lambda bridge for CustomMissingFieldActivity. */
public final class CustomMissingFieldClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final CustomMissingFieldActivity activity;

    @Override
    public final void onClick(View v) {
        // Values 0 to 3 select back, phone, email and address. Anything else, negatives included,
        // opens the custom field handler.
        switch (caseIndex) {
            case 0: CustomMissingFieldActivity.onBackClick(activity, v); break;
            case 1: CustomMissingFieldActivity.onPhoneClick(activity, v); break;
            case 2: CustomMissingFieldActivity.onEmailClick(activity, v); break;
            case 3: CustomMissingFieldActivity.onAddressClick(activity, v); break;
            default: CustomMissingFieldActivity.onCustomFieldClick(activity, v);
        }
    }

    public CustomMissingFieldClickListener(CustomMissingFieldActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
