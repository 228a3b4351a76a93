/*
 * Wraps a deferred call over a captured target and Parcelable as a no-argument Kotlin function.
 * Selector 0 calls loadPreviewImage with a ContactDetailsActivity and a Uri. Any other value calls
 * focusJobTitle with an EditContactOrganizationFragment and an f1 value.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.net.Uri;
import android.os.Parcelable;

import contacts.core.entities.f1;

import kotlin.jvm.functions.Function0;

public final class ContactDetailsSupplierFunction implements Function0 {
    public final int switching_field;
    /**
     * One field holds the value for either branch, and each branch casts it back to Uri or f1. A
     * mismatch with the selector throws ClassCastException when invoked.
     */
    public final Parcelable parcelable;
    public final Object target;

    public ContactDetailsSupplierFunction(Object obj, Parcelable parcelable, int i) {
        this.switching_field = i;
        this.target = obj;
        this.parcelable = parcelable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ContactDetailsActivity$setUpFlows$4.loadPreviewImage((ContactDetailsActivity) this.target, (Uri) this.parcelable);
            default:
                return EditContactOrganizationFragment$onCreateView$1$3.focusJobTitle((EditContactOrganizationFragment) this.target, (f1) this.parcelable);
        }
    }
}
