/*
 * Routes an androidx activity result to one of six screen handlers, chosen by the integer fixed at
 * construction. The constructor stores that case number and the receiving screen. onActivityResult
 * switches on the number, casts the stored receiver to the screen class for that case, and passes
 * the cast ActivityResult to that class's static handler. One instance therefore serves one
 * registration, and the receiver's type must match its case, or the cast throws
 * ClassCastException.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity;
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity;

/** Lambda activity result callback. */
public final class ActivityResultDispatcher implements androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the handler. Values 0 to 4 select explicit cases, and any other value, such as 5 or
     * -1, falls through to the overlay-permission handler.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onActivityResult(Object p) {
        // Every branch casts the incoming object to ActivityResult, so this callback only works
        // with a contract whose output is ActivityResult.
        switch (caseIndex) {
            case 0:
                CommonFieldActivity.onContactPreviewResult(
                        (CommonFieldActivity)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
                break;
            case 1:
                ContactGroupFragment.onPreviewResult(
                        (ContactGroupFragment)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
                break;
            case 2:
                CustomMissingFieldActivity.onContactPreviewResult(
                        (CustomMissingFieldActivity)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
                break;
            case 3:
                QuickDialSettingActivity.onContactPickResult(
                        (QuickDialSettingActivity)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
                break;
            case 4:
                ReminderPreviewActivity.onContactPicked(
                        (ReminderPreviewActivity)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
                break;
            default:
                OverlayPermissionActivity.onOverlayResult(
                        (OverlayPermissionActivity)this.target,
                        (androidx.activity.result.ActivityResult)p
                );
        }
    }

    public ActivityResultDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
