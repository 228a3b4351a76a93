package com.example.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Holds typed references to the views of the sms_compose_fragment layout that SmsComposeFragment
 * uses. SmsComposeFragment looks the views up itself (it also checks container3, container4 and
 * title_text, which are not kept) and builds the binding from them.
 */
public final class SmsComposeFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  /** First ready reply. */
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final EditText messageInput;

  /** Second ready reply. */
  @NonNull
  public final TextView text2;

  /** Third ready reply. */
  @NonNull
  public final TextView textView;

  /** Sends the typed message; shown only while it has text. */
  @NonNull
  public final ImageView titleTextView;

  public SmsComposeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView clearButton, @NonNull EditText messageInput, @NonNull TextView text2,
      @NonNull TextView textView, @NonNull ImageView titleTextView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.messageInput = messageInput;
    this.text2 = text2;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
