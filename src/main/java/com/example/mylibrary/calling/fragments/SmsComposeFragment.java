/*
 * Lets the user send an SMS, either one of three preset texts or a typed message, by handing the
 * text to a messaging app. onCreateView builds the binding by finding each required view,
 * onViewCreated wires the click listeners and the text watcher to it, and every send goes through
 * sendSms, which closes the keyboard, starts the app and finishes the hosting activity.
 */
package com.example.mylibrary.calling.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.example.mylibrary.databinding.SmsComposeFragmentBinding;

public class SmsComposeFragment extends Fragment {
    /**
     * Set in onCreateView and read by onViewCreated and the listeners; it is null before the view
     * is created.
     */
    public SmsComposeFragmentBinding binding;

    /**
     * Hides the keyboard first, then starts a send-to intent whose smsto: address carries no
     * number, so only the message body is preset.
     */
    public final void sendSms(String str) {
        // Any exception, such as a null context or no app able to handle the intent, is caught and
        // printed, and finish is then skipped so the hosting activity stays open.
        try {
            ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(((EditText) this.binding.messageInput).getWindowToken(), 0);
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", str);
            startActivity(intent);
            // The hosting activity is closed right after the intent is started; a null activity
            // just skips this step.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.sms_compose_fragment, viewGroup, false);
        // i tracks the id being checked so the exception below names the first view not found;
        // container3, container4 and title_text must exist but are not kept in the binding.
        int i = R.id.clearButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.clearButton);
        if (textView != null) {
            i = R.id.container3;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.container3)) != null) {
                i = R.id.container4;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.container4)) != null) {
                    i = R.id.messageInput;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.messageInput);
                    if (editText != null) {
                        i = R.id.text2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                        if (textView2 != null) {
                            i = R.id.text_view;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view);
                            if (textView3 != null) {
                                i = R.id.title_text;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.title_text)) != null) {
                                    i = R.id.title_textView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.title_textView);
                                    if (imageView != null) {
                                        // The layout's root must be a NestedScrollView, as it is
                                        // cast and returned as the fragment's view.
                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                        this.binding = new SmsComposeFragmentBinding(nestedScrollView, textView, editText, textView2, textView3, imageView);
                                        return nestedScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Relies on the binding set in onCreateView. Types 0–2 send preset texts; type 3 on binding.titleTextView
     * sends the typed message.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) this.binding.text2).setOnClickListener(new SmsSendClickListener(this, 0));
        ((TextView) this.binding.clearButton).setOnClickListener(new SmsSendClickListener(this, 1));
        ((TextView) this.binding.textView).setOnClickListener(new SmsSendClickListener(this, 2));
        ((EditText) this.binding.messageInput).addTextChangedListener(new ClearVisibilityWatcher(this));
        ((ImageView) this.binding.titleTextView).setOnClickListener(new SmsSendClickListener(this, 3));
    }
}
