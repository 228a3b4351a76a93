/*
 * Fills the contact tab once its view exists. onViewCreated picks a number, looks it up through
 * MainCallActivity.findContact, and prefers the contact's name and photo over the name passed in,
 * with a not-in-contacts label as the last fallback.
 */
package com.example.mylibrary.calling.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.model.ContactCdo;
import com.example.mylibrary.databinding.FragmentContactDetailBinding;

/**
 * The after-call contact tab: the caller's contact (name, photo), looked up by number. Its
 * arguments (contactNumber, contactName, contactID) come from ContactPagerAdapter.
 */
public class ContactDetailFragment extends Fragment {
    public String contactNumber;
    public FragmentContactDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments survive re-creation from saved state; the field does not.
        Bundle args = getArguments();
        // A non-null contactNumber argument wins over the field; with no arguments, the field set
        // directly is used.
        String number = args != null && args.getString("contactNumber") != null ? args.getString("contactNumber") : contactNumber;
        String name = args != null ? args.getString("contactName") : null;
        // A null or empty number, an unknown number or unreadable contacts all give null here,
        // which leaves only the argument name.
        ContactCdo contact = MainCallActivity.findContact(requireContext(), number);
        if (contact != null) {
            // A found contact's name replaces the argument name even when it is empty, so an empty
            // contact name shows the not-in-contacts label.
            name = contact.getNameSuffix();
            // The thumbnail is preferred over the full photo; with neither, the layout's own image
            // stays.
            String photo = contact.getContactPhotoThumbUri() != null ? contact.getContactPhotoThumbUri() : contact.getContactPhotoUri();
            if (photo != null) {
                binding.contactPhoto.setImageURI(Uri.parse(photo));
            }
        }
        binding.contactName.setText(name != null && !name.isEmpty() ? name : getString(R.string.aftercall_not_in_contacts));
        binding.contactNumber.setText(number);
    }
}
