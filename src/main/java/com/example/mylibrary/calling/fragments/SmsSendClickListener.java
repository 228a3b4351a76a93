/*
 * Sends the text of one of SmsComposeFragment's views through sendSms when clicked; the view is
 * chosen by type, and its text is read at click time, not when the listener is made.
 */
package com.example.mylibrary.calling.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class SmsSendClickListener implements View.OnClickListener {
    public final int type;
    public final SmsComposeFragment fragment;

    public SmsSendClickListener(SmsComposeFragment smsComposeFragment, int i) {
        this.type = i;
        this.fragment = smsComposeFragment;
    }

    @Override
    public final void onClick(View view) {
        SmsComposeFragment smsComposeFragment = this.fragment;
        // Types 0-2 send one of the preset texts, any other type sends the typed message
        switch (this.type) {
            case 0:
                smsComposeFragment.sendSms(((TextView) smsComposeFragment.binding.text2).getText().toString());
                return;
            case 1:
                smsComposeFragment.sendSms(((TextView) smsComposeFragment.binding.clearButton).getText().toString());
                return;
            case 2:
                smsComposeFragment.sendSms(((TextView) smsComposeFragment.binding.textView).getText().toString());
                return;
            default:
                // The fragment uses type 3 here; the typed message is sent as it stands,
                // untrimmed, even if empty.
                smsComposeFragment.sendSms(((EditText) smsComposeFragment.binding.messageInput).getText().toString());
                return;
        }
    }
}
