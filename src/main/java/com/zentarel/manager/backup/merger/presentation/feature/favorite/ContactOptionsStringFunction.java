/*
 * Kotlin one-argument function that hands a phone-number string to ContactOptionsFragment,
 * choosing the action by actionId and returning Unit.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import kotlin.jvm.functions.Function1;

public final class ContactOptionsStringFunction implements Function1 {
    public final int actionId;
    public final ContactOptionsFragment fragment;

    public ContactOptionsStringFunction(ContactOptionsFragment contactOptionsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = contactOptionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here 0 calls or dials, 1 copies and any other id sends a message. This order differs
        // from ContactOptionsClickListener, where 0 copies.
        switch (this.actionId) {
            case 0:
                this.fragment.callOrDialNumber((String) obj); return kotlin.Unit.INSTANCE;
            case 1:
                this.fragment.copyPhoneNumber((String) obj); return kotlin.Unit.INSTANCE;
            default:
                this.fragment.sendMessageTo((String) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
