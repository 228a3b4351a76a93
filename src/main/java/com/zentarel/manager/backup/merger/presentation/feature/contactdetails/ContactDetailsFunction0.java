/*
 * Defers a call on ContactDetailsActivity behind a no-argument Kotlin function. Selector 0 runs
 * showDefaultAvatar on ContactDetailsActivity$setUpFlows$4, any other value runs provideValue, and
 * the result is returned as it is.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import kotlin.jvm.functions.Function0;

public final class ContactDetailsFunction0 implements Function0 {
    public final int switching_field;
    public final ContactDetailsActivity activity;

    public ContactDetailsFunction0(ContactDetailsActivity contactDetailsActivity, int i) {
        this.switching_field = i;
        this.activity = contactDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ContactDetailsActivity$setUpFlows$4.showDefaultAvatar(this.activity);
            default:
                return ContactDetailsActivity.provideValue(this.activity);
        }
    }
}
