/*
 * Handles clicks on the contact-group screen's entries, with one listener per entry, each bound to
 * a case number. Most cases open CommonFieldActivity through its companion, either for a
 * missing-data filter (openActivityForMissingFields with a ContactMissingDataType) or for a
 * shared-field grouping (openActivityForCommonFields with a CommonField). Those calls pass the
 * fragment's host activity and its contact-preview launcher, so the opened screen's result comes
 * back through that launcher. The remaining cases start another screen with a plain Intent.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.Intent;
import android.view.View;

import com.zentarel.manager.backup.merger.domain.enums.CommonField;
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;

/** Lambda bridge for ContactGroupFragment. */
public final class ContactGroupClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the entry. Values 0 to 11 are explicit, and 12 or any other value opens the no-phone
     * filter.
     */
    public final int caseIndex;
    public final ContactGroupFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            // Cases 0, 1 and 11 request the no-email, no-address and no-name filters, and the
            // default adds no-phone.
            case 0: CommonFieldActivity.Companion.openActivityForMissingFields(fragment.getFragmentActivity(), ContactMissingDataType.NO_EMAIL, fragment.getContactPreviewLauncher()); break;
            case 1: CommonFieldActivity.Companion.openActivityForMissingFields(fragment.getFragmentActivity(), ContactMissingDataType.NO_ADDRESS, fragment.getContactPreviewLauncher()); break;
            // Cases 2, 4 and 8 use startActivity without the launcher, so the custom
            // missing-field, reminder and backup screens deliver no result back to this fragment.
            case 2: fragment.startActivity(new Intent(fragment.getFragmentActivity(), CustomMissingFieldActivity.class)); break;
            // Cases 3, 5, 6, 7, 9 and 10 request the company, job-title, email-domain, phone,
            // exact-duplicate and same-name groupings.
            case 3: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.COMPANY, fragment.getContactPreviewLauncher()); break;
            case 4: fragment.startActivity(new Intent(fragment.getFragmentActivity(), ReminderActivity.class)); break;
            case 5: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.JOB_TITLE, fragment.getContactPreviewLauncher()); break;
            case 6: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.EMAIL_DOMAIN, fragment.getContactPreviewLauncher()); break;
            case 7: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.PHONE, fragment.getContactPreviewLauncher()); break;
            case 8: fragment.startActivity(new Intent(fragment.getFragmentActivity(), ContactBackupActivity.class)); break;
            case 9: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.EXACT_DUPLICATE, fragment.getContactPreviewLauncher()); break;
            case 10: CommonFieldActivity.Companion.openActivityForCommonFields(fragment.getFragmentActivity(), CommonField.SAME_NAME, fragment.getContactPreviewLauncher()); break;
            case 11: CommonFieldActivity.Companion.openActivityForMissingFields(fragment.getFragmentActivity(), ContactMissingDataType.NO_NAME, fragment.getContactPreviewLauncher()); break;
            default: CommonFieldActivity.Companion.openActivityForMissingFields(fragment.getFragmentActivity(), ContactMissingDataType.NO_PHONE, fragment.getContactPreviewLauncher());
        }
    }

    public ContactGroupClickListener(ContactGroupFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
