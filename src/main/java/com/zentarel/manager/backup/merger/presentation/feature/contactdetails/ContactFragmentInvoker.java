package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import androidx.fragment.app.x;

// Runs a lambda of the given fragment; kind selects the fragment type.
public final class ContactFragmentInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Stored as the common base type and cast per kind inside invoke.
     */
    public final x fragment;
    public ContactFragmentInvoker(x fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The kind must match the fragment's real class, or the cast throws ClassCastException.
        // Kind 5 and every other unlisted value are treated as EditContactProfileImageFragment.
        switch (this.kind) {
            case 0:
                return AddNewFieldOptionFragment.onCreateView$lambda$12((AddNewFieldOptionFragment) this.fragment);
            case 1:
                return ContactDetailsMoreOptionFragment.onCreateView$lambda$0((ContactDetailsMoreOptionFragment) this.fragment);
            case 2:
                return ContactLinkUnlinkDialogFragment.onCreateView$lambda$0((ContactLinkUnlinkDialogFragment) this.fragment);
            case 3:
                return EditContactEventFragment.onCreateView$lambda$0((EditContactEventFragment) this.fragment);
            case 4:
                return EditContactOrganizationFragment.onCreateView$lambda$2((EditContactOrganizationFragment) this.fragment);
            default:
                return EditContactProfileImageFragment.onCreateView$lambda$3((EditContactProfileImageFragment) this.fragment);
        }
    }
}
