/*
 * Defers a title update on CommonFieldActivity into a Runnable. Case 0 passes the stored enum to
 * setMissingDataTitle as a ContactMissingDataType, and any other case passes it to setFieldTitle
 * as a CommonField.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import com.zentarel.manager.backup.merger.domain.enums.CommonField;
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType;

/** Lambda runnable bridges. */
public final class CommonFieldRunnable implements Runnable {
    public final int caseIndex;
    public final CommonFieldActivity activity;
    /**
     * Held as a plain Enum so one class can carry either type. The value must match the case, or
     * run throws ClassCastException.
     */
    public final Enum enumValue;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                activity.setMissingDataTitle(
                        (ContactMissingDataType) enumValue
                );
                break;
            default:
                activity.setFieldTitle(
                        (CommonField) enumValue
                );
        }
    }

    public CommonFieldRunnable(CommonFieldActivity activity, Enum enumValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.enumValue = enumValue;
    }
}
