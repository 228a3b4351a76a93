package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.view.View;

/** Lambda bridge for ContactGroupFragment. */
public final class ContactGroupClickListener implements android.view.View.OnClickListener {
    /**
     * Indices 0 to 11 are tied to fixed buttons. Reordering these cases changes which handler each
     * registered button runs, so registration sites must change with them.
     */
    public final int caseIndex;
    public final ContactGroupFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: ContactGroupFragment.onNoEmailClick(fragment, v); break;
            case 1: ContactGroupFragment.onNoAddressClick(fragment, v); break;
            case 2: ContactGroupFragment.onMoreMissingFieldClick(fragment, v); break;
            case 3: ContactGroupFragment.onCompanyClick(fragment, v); break;
            case 4: ContactGroupFragment.onContactReminderClick(fragment, v); break;
            case 5: ContactGroupFragment.onJobTitleClick(fragment, v); break;
            case 6: ContactGroupFragment.onEmailDomainClick(fragment, v); break;
            case 7: ContactGroupFragment.onPhoneClick(fragment, v); break;
            case 8: ContactGroupFragment.onBackupClick(fragment, v); break;
            case 9: ContactGroupFragment.onExactDuplicatesClick(fragment, v); break;
            case 10: ContactGroupFragment.onSameNameClick(fragment, v); break;
            case 11: ContactGroupFragment.onNoNameClick(fragment, v); break;
            // Every index above 11, and any negative one, runs the no-phone handler instead of
            // failing.
            default: ContactGroupFragment.onNoPhoneClick(fragment, v);
        }
    }

    public ContactGroupClickListener(ContactGroupFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
