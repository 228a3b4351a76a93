/*
 * Supplies a view binding for one of six dialog fragments when called as a Kotlin Function0. The
 * kind set at construction picks both the binding class to inflate and the fragment subclass that
 * the stored DialogFragment is cast to, so the two constructor arguments must match.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import androidx.fragment.app.DialogFragment;

// Runs a lambda of the given fragment; kind selects the fragment type.
public final class ContactFragmentInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DialogFragment fragment;
    public ContactFragmentInvoker(DialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2, 3 and 4 inflate with the fragment's own layout inflater, and kind 1 asks the
        // fragment's inflateBinding. Every other value inflates the profile-image binding. A
        // fragment of the wrong type for its kind throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return com.zentarel.manager.backup.merger.databinding.FragmentAddNewFieldOptionBinding.inflate(((AddNewFieldOptionFragment) this.fragment).getLayoutInflater());
            case 1:
                return ((ContactDetailsMoreOptionFragment) this.fragment).inflateBinding();
            case 2:
                return com.zentarel.manager.backup.merger.databinding.FragmentContactLinkUnlinkDialogBinding.inflate(((ContactLinkUnlinkDialogFragment) this.fragment).getLayoutInflater());
            case 3:
                return com.zentarel.manager.backup.merger.databinding.FragmentEditContactEventBinding.inflate(((EditContactEventFragment) this.fragment).getLayoutInflater());
            case 4:
                return com.zentarel.manager.backup.merger.databinding.FragmentEditContactOrganizationBinding.inflate(((EditContactOrganizationFragment) this.fragment).getLayoutInflater());
            default:
                return com.zentarel.manager.backup.merger.databinding.FragmentEditContactProfileImageBinding.inflate(((EditContactProfileImageFragment) this.fragment).getLayoutInflater());
        }
    }
}
