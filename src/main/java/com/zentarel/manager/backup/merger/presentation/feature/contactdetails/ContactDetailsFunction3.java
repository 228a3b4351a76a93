/*
 * Turns a three-argument Kotlin callback, which receives an f entity and two strings, into a call
 * to an edit, add or input handler on ContactDetailsActivity. The captured argument is a u value
 * for selectors 0 and 1. The second constructor stores a contacts.core.b value instead and fixes
 * the selector at 2.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import contacts.core.entities.u;

import kotlin.jvm.functions.Function3;

public final class ContactDetailsFunction3 implements Function3 {
    public final int switching_field;
    public final Object argument;
    public final ContactDetailsActivity activity;

    public ContactDetailsFunction3(
            ContactDetailsActivity contactDetailsActivity, u uVar, int i) {
        this.switching_field = i;
        this.activity = contactDetailsActivity;
        this.argument = uVar;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts run before the switch. A first argument that is not an f, or a second or
        // third that is not a String, throws ClassCastException whatever the selector.
        int i = this.switching_field;
        contacts.core.entities.f fVar = (contacts.core.entities.f) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        switch (i) {
            case 0:
                return ContactDetailsActivity
                        .onEntityEdited(this.activity, (u) this.argument, fVar, str, str2);
            case 1:
                return ContactDetailsActivity
                        .onEntityAdded(this.activity, (u) this.argument, fVar, str, str2);
            default:
                return ContactDetailsActivity
                        .onEntityInput((contacts.core.b) this.argument, this.activity, fVar, str, str2);
        }
    }

    /**
     * This is the only way to reach onEntityInput. That call takes the b value before the
     * activity, unlike the other two branches.
     */
    public ContactDetailsFunction3(contacts.core.b bVar, ContactDetailsActivity contactDetailsActivity) {
        this.switching_field = 2;
        this.argument = bVar;
        this.activity = contactDetailsActivity;
    }
}
