/*
 * Binds the layout_feedback_complete_message resource, a ConstraintLayout with a MaterialButton,
 * an image view and two text views, to public final fields. inflate builds the tree and hands the
 * root to bind, and bind can also take a tree inflated elsewhere. bind finds the four children in
 * order and returns a binding only when all are present; otherwise it throws, so callers never
 * receive a partly bound instance.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutFeedbackCompleteMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgCompleteTask;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutFeedbackCompleteMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatImageView imgCompleteTask,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCompleteTask = imgCompleteTask;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout from getRootLayout typed as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackCompleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackCompleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without attaching
    // it. The addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_complete_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackCompleteMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_complete_task;
      AppCompatImageView imgCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteTask == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the views in the order they were looked up. The cast to
      // ConstraintLayout depends on the layout's top element having that type.
      return new LayoutFeedbackCompleteMessageBinding((ConstraintLayout) rootView, btnSubmit,
          imgCompleteTask, tvDescription, tvTitle);
    }
    // For example, if btn_submit and img_complete_task are found but tv_description is not, id is
    // R.id.tv_description here and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
