/*
 * Passes Activity Result API results to ContactFragment: selector 0 goes to onContactDetailResult
 * and any other value to onOptionalPermissionResult. Both branches cast to ActivityResult, so each
 * must be registered with a contract whose output is ActivityResult, such as
 * StartActivityForResult.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContactFragmentResultCallback implements ActivityResultCallback {
    public final int switching_field;
    public final ContactFragment fragment;

    public ContactFragmentResultCallback(ContactFragment contactFragment, int i) {
        this.switching_field = i;
        this.fragment = contactFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.switching_field) {
            case 0:
                this.fragment.onContactDetailResult((ActivityResult) obj);
                return;
            default:
                this.fragment.onOptionalPermissionResult((ActivityResult) obj);
                return;
        }
    }
}
