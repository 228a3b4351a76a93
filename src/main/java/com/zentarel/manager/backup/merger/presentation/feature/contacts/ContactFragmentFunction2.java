package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import kotlin.jvm.functions.Function2;

/**
 * Takes a Contact and an Integer. Unboxing throws NullPointerException when the second argument is
 * null. Mode 0 opens the contact, and any other value shows its options dialog.
 */
public final class ContactFragmentFunction2 implements Function2 {
    public final int switching_field;
    public final ContactFragment fragment;

    public ContactFragmentFunction2(ContactFragment contactFragment, int i) {
        this.switching_field = i;
        this.fragment = contactFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        contacts.core.entities.Contact eVar = (contacts.core.entities.Contact) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                this.fragment.onContactOpenClick(eVar, intValue); return kotlin.Unit.INSTANCE;
            default:
                this.fragment.showContactOptionsDialog(eVar, intValue); return kotlin.Unit.INSTANCE;
        }
    }
}
