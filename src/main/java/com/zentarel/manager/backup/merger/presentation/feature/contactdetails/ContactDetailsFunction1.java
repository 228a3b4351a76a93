/*
 * Turns a one-argument Kotlin callback into a call to one of eleven ContactDetailsActivity
 * handlers, chosen by a selector fixed at construction. The argument arrives untyped; each branch
 * casts it to what its handler expects and returns the handler's result. Cases 0 to 3 go to add
 * handlers on ContactDetailsActivity$setUpFlows$7 for types r, d, F0 and f1. Cases 4 to 7 go to
 * the matching edit handlers for the same four types in reverse order.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import com.zentarel.manager.backup.merger.domain.enums.ImagePickOption;

import contacts.core.entities.F0;
import contacts.core.entities.f1;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ContactDetailsFunction1 implements Function1 {
    public final int switching_field;
    public final ContactDetailsActivity activity;

    public ContactDetailsFunction1(ContactDetailsActivity contactDetailsActivity, int i) {
        this.switching_field = i;
        this.activity = contactDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object contactDetailsReminderDto) {
        // A wrong argument type for the selector throws ClassCastException before the handler
        // runs. Any selector outside 0 to 9, such as 10 or -1, treats the argument as a Map.Entry
        // and reaches onEntrySelected.
        switch (this.switching_field) {
            case 0:
                return ContactDetailsActivity$setUpFlows$7.onEventEntityAdded(this.activity, (contacts.core.entities.r) contactDetailsReminderDto);
            case 1:
                return ContactDetailsActivity$setUpFlows$7.addAddressEntity(this.activity, (contacts.core.entities.d) contactDetailsReminderDto);
            case 2:
                return ContactDetailsActivity$setUpFlows$7.addNameEntity(this.activity, (F0) contactDetailsReminderDto);
            case 3:
                return ContactDetailsActivity$setUpFlows$7.addOrganizationEntity(this.activity, (f1) contactDetailsReminderDto);
            case 4:
                return ContactDetailsActivity.editOrganizationEntity(this.activity, (f1) contactDetailsReminderDto);
            case 5:
                return ContactDetailsActivity.editNameEntity(this.activity, (F0) contactDetailsReminderDto);
            case 6:
                return ContactDetailsActivity.editAddressEntity(this.activity, (contacts.core.entities.d) contactDetailsReminderDto);
            case 7:
                return ContactDetailsActivity.editEventEntity(this.activity, (contacts.core.entities.r) contactDetailsReminderDto);
            case 8:
                // Selector 8 expects an ImagePickOption and 9 a String. A null argument passes
                // either cast and reaches the handler as null.
                return ContactDetailsActivity.onImagePickOptionSelected(this.activity, (ImagePickOption) contactDetailsReminderDto);
            case 9:
                return ContactDetailsActivity.onTextSelected(this.activity, (String) contactDetailsReminderDto);
            default:
                return ContactDetailsActivity.onEntrySelected(this.activity, (Map.Entry) contactDetailsReminderDto);
        }
    }
}
