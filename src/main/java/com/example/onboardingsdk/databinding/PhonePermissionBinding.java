/*
 * Binds the phone_permission layout: a LinearLayout holding an allow text, app and icon images,
 * several texts and a skip row. It implements ViewBinding, so getRoot serves code that takes any
 * binding. inflate creates the view tree and passes its root to bind. bind finds the seven child
 * views by ID in a fixed order and throws, naming the first one that is missing. Only when all are
 * found does it build the binding through the private constructor, so no field is null.
 */
package com.example.onboardingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.onboardingsdk.R;

/**
 * Binding of R.layout.phone_permission, the phone-permission onboarding screen.
 */
public final class PhonePermissionBinding implements ViewBinding {
  /**
   * Given out through getRoot; bind casts the root to LinearLayout, so a layout with any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allowBtn;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView binTV;

  @NonNull
  public final TextView containerTV;

  @NonNull
  public final ImageView iconImage;

  /**
   * skipBtn is a LinearLayout, not a Button, so the layout must put this ID on a LinearLayout or
   * one of its subclasses.
   */
  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to build a binding, and it does so only after every view is
   * found.
   */
  private PhonePermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView allowBtn, @NonNull ImageView appIcon, @NonNull TextView binTV, @NonNull TextView containerTV, @NonNull ImageView iconImage, @NonNull LinearLayout skipBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.appIcon = appIcon;
    this.binTV = binTV;
    this.containerTV = containerTV;
    this.iconImage = iconImage;
    this.skipBtn = skipBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it when attachToParent is true. That
    // call needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePermissionBinding bind(@NonNull View rootView) {
    // id keeps the ID that failed, so the exception below can name it.
    int id;
    // Checks run in field order, and the first null breaks out with id still set to the failed ID.
    // Example: with binTV and textView both missing, the third check breaks out, and only binTV is
    // reported.
    missingId: {
      id = R.id.allowBtn;
      TextView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.binTV;
      TextView binTV = ViewBindings.findChildViewById(rootView, id);
      if (binTV == null) {
        break missingId;
      }

      id = R.id.containerTV;
      TextView containerTV = ViewBindings.findChildViewById(rootView, id);
      if (containerTV == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      // The generic lookup casts to LinearLayout, so a view with this ID but of another class
      // throws ClassCastException here instead of reaching the null check.
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new PhonePermissionBinding((LinearLayout) rootView, allowBtn, appIcon, binTV, containerTV, iconImage, skipBtn, textView);
    }
    // Turns the failed ID into its resource name for the message; Resources.NotFoundException is
    // thrown if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
