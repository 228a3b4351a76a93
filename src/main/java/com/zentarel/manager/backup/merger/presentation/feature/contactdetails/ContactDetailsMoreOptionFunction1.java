package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import contacts.core.entities.F0;

import kotlin.jvm.functions.Function1;

/**
 * Both branches take an F0. Mode 0 passes it to handleUpdatedEntity and any other value to
 * handleNewEntity, so the index decides which path applies.
 */
public final class ContactDetailsMoreOptionFunction1 implements Function1 {
    public final int switching_field;
    public final ContactDetailsMoreOptionFragment fragment;

    public ContactDetailsMoreOptionFunction1(ContactDetailsMoreOptionFragment contactDetailsMoreOptionFragment, int i) {
        this.switching_field = i;
        this.fragment = contactDetailsMoreOptionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ContactDetailsMoreOptionFragment.handleUpdatedEntity(this.fragment, (F0) obj);
            default:
                return ContactDetailsMoreOptionFragment.handleNewEntity(this.fragment, (F0) obj);
        }
    }
}
