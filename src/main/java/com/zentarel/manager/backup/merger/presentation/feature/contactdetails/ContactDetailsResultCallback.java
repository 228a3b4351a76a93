/*
 * Receives Activity Result API callbacks and passes each result to a static handler chosen by the
 * selector. Selectors 0 and 2 deliver an ActivityResult to two separate ContactDetailsActivity
 * handlers, 1 delivers a Uri to onUriResult, and any other value sends an ActivityResult to
 * ContactLinkUnlinkDialogFragment.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContactDetailsResultCallback implements ActivityResultCallback {
    public final int switching_field;
    /**
     * Must be an activity for selectors 0 to 2 and the link/unlink fragment otherwise. The
     * launched contract's output must also match the cast, for example a Uri only for selector 1.
     */
    public final Object target;

    public ContactDetailsResultCallback(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.switching_field) {
            case 0:
                ContactDetailsActivity.onFirstActivityResult((ContactDetailsActivity) this.target, (ActivityResult) obj);
                return;
            case 1:
                ContactDetailsActivity.onUriResult((ContactDetailsActivity) this.target, (Uri) obj);
                return;
            case 2:
                ContactDetailsActivity.onSecondActivityResult((ContactDetailsActivity) this.target, (ActivityResult) obj);
                return;
            default:
                ContactLinkUnlinkDialogFragment.onActivityResultReceived((ContactLinkUnlinkDialogFragment) this.target, (ActivityResult) obj);
                return;
        }
    }
}
