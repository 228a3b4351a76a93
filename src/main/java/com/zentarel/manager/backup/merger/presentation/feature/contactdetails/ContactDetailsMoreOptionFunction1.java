package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import contacts.core.entities.NameEntity;

import kotlin.jvm.functions.Function1;

/**
 * Both branches take a NameEntity. Mode 0 passes it to handleUpdatedEntity and any other value to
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
                this.fragment.handleUpdatedEntity((NameEntity) obj); return kotlin.Unit.INSTANCE;
            default:
                this.fragment.handleNewEntity((NameEntity) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
