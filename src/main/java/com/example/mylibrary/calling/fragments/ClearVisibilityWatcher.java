/*
 * Hides or shows the fragment's binding.titleTextView image as the message input changes: each
 * change trims the text and scans it one code point at a time, showing the image at the first
 * non-whitespace code point and hiding it if none is found.
 */
package com.example.mylibrary.calling.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

/**
 * Toggles binding.titleTextView between VISIBLE (0) and GONE (8) on every edit of the message input.
 */
public final class ClearVisibilityWatcher implements TextWatcher {
    public final SmsComposeFragment fragment;

    public ClearVisibilityWatcher(SmsComposeFragment smsComposeFragment) {
        this.fragment = smsComposeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = charSequence.toString().trim();
        int codePointAt = 0;
        int i4 = 0;
        // The button is shown only while the text has a non-whitespace character
        while (true) {
            if (i4 >= text.length()) {
                ((ImageView) this.fragment.binding.titleTextView).setVisibility(8);
                return;
            } else if (!Character.isWhitespace(codePointAt = text.codePointAt(i4))) {
                ((ImageView) this.fragment.binding.titleTextView).setVisibility(0);
                return;
            } else {
                // Steps by the code point's char count, so a surrogate pair such as an emoji is
                // read as one code point and not as two halves.
                i4 = Character.charCount(codePointAt) + i4;
            }
        }
    }
}
