/*
 * Keeps the NumberFragment as the date-change listener; the class adds no methods or behaviour of
 * its own.
 */
package com.example.mylibrary.calling.fragments;

import com.example.mylibrary.calling.custom.OnDateChangeListener;

public final class ReminderFragmentCallback implements OnDateChangeListener {
    public final NumberFragment fragment;

    public ReminderFragmentCallback(NumberFragment numberFragment) {
        this.fragment = numberFragment;
    }
}
