/*
 * Supplies the three pages of a ViewPager2 for one contact: an SMS composer, a number page and a
 * contact detail page. The caller sets contactName, contactNumber and contactId on the adapter
 * before pages are created, since createFragment copies them into each new fragment at that
 * moment.
 */
package com.example.mylibrary.calling.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.mylibrary.calling.fragments.ContactDetailFragment;
import com.example.mylibrary.calling.fragments.NumberFragment;
import com.example.mylibrary.calling.fragments.SmsComposeFragment;

public final class ContactPagerAdapter extends FragmentStateAdapter {

    public String contactName;

    public String contactNumber;

    public String contactId;

    public ContactPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new SmsComposeFragment();
        }
        if (i == 1) {
            String number = this.contactNumber;
            NumberFragment filesFragment = new NumberFragment();
            filesFragment.phoneNumber = number;
            return filesFragment;
        }
        // getItemCount returns 3, so ViewPager2 asks only for 0, 1 and 2; any other position still
        // falls back to the SMS composer.
        if (i != 2) {
            return new SmsComposeFragment();
        }
        String number = this.contactNumber;
        ContactDetailFragment contactFragment = new ContactDetailFragment();
        // The field gets "" for a missing number, while the Bundle below carries the raw values,
        // which may be null.
        if (number == null)
            number = "";
        contactFragment.contactNumber = number;

        Bundle bundle = new Bundle();
        bundle.putString("contactNumber", this.contactNumber);
        bundle.putString("contactName", this.contactName);
        bundle.putString("contactID", this.contactId);
        contactFragment.setArguments(bundle);
        return contactFragment;
    }
}
