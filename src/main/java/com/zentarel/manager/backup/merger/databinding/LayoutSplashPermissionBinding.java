/*
 * Gives typed references to the four required children of the splash permission layout, under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each child by id in a fixed order and returns the holder only when all four are found.
 * Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplashPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnableNow;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvLater;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutSplashPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnableNow, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvLater, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEnableNow = btnEnableNow;
    this.tvDescription = tvDescription;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params; attaching
    // happens through addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_splash_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null ends the block. That means
      // only one missing id is ever reported, even if several views are absent.
      id = R.id.btn_enable_now;
      MaterialButton btnEnableNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnableNow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_later;
      MaterialTextView tvLater = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new LayoutSplashPermissionBinding((ConstraintLayout) rootView, btnEnableNow,
          tvDescription, tvLater, tvTitle);
    }
    // For example, if btn_enable_now is present but tv_description is absent, id holds
    // tv_description's value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
