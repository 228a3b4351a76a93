/*
 * Dialog click listener that forwards a press to one of three handlers picked by actionId. The
 * handler receives the two stored objects plus the dialog and the pressed index.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object first;
    public final Object second;

    public DialogClickListener(int actionId, Object first, Object second) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Id 0 treats first as the number list and second as the callback, and id 1 treats second
        // as the FavoritesFragment. Any other id calls the static b.f in OneSignal's registration
        // package, with first cast to c and second cast to Activity.
        switch (this.actionId) {
            case 0:
                ContactOptionsFragment.onNumberSelected$lambda$0((ArrayList) this.first, (Function1) this.second, dialogInterface, which);
                return;
            case 1:
                FavoritesFragment.onPhoneNumberSelected$lambda$9((FavoritesFragment) this.second, (ArrayList) this.first, dialogInterface, which);
                return;
            default:
                com.onesignal.notifications.internal.registration.impl.b.f((com.onesignal.notifications.internal.registration.impl.c) this.first,
                        (Activity) this.second, dialogInterface, which);
                return;
        }
    }

    /**
     * Fixes actionId at 1 and stores the fragment in second and the list in first, matching that
     * branch's casts.
     */
    public DialogClickListener(FavoritesFragment favoritesFragment, ArrayList phoneNumbers) {
        this.actionId = 1;
        this.second = favoritesFragment;
        this.first = phoneNumbers;
    }
}
