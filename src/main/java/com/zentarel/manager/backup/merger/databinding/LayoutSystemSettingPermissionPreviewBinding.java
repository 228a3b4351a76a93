/*
 * Gives typed references to the five required children of the system setting permission preview
 * layout, under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each child
 * by id, casts it to its widget type and returns the holder only if every child is present. The
 * first absent child stops the lookups and causes a NullPointerException carrying that child's
 * resource name.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutSystemSettingPermissionPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenSetting;

  @NonNull
  public final AppCompatImageView imgAttention;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvPermissionAllowSteps;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutSystemSettingPermissionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenSetting, @NonNull AppCompatImageView imgAttention,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvPermissionAllowSteps,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.imgAttention = imgAttention;
    this.tvDescription = tvDescription;
    this.tvPermissionAllowSteps = tvPermissionAllowSteps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemSettingPermissionPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemSettingPermissionPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left out of the inflate call, and the parent only provides layout
    // params. When attachToParent is true, addView does the attach, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_system_setting_permission_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemSettingPermissionPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id always names the view currently being checked.
      // A break therefore leaves the first missing id behind for the error message.
      id = R.id.btn_open_setting;
      MaterialButton btnOpenSetting = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.img_attention;
      // If a view with this id exists but is not an AppCompatImageView, the cast throws
      // ClassCastException instead of the missing-view exception.
      AppCompatImageView imgAttention = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission_allow_steps;
      MaterialTextView tvPermissionAllowSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionAllowSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new LayoutSystemSettingPermissionPreviewBinding((ConstraintLayout) rootView,
          btnOpenSetting, imgAttention, tvDescription, tvPermissionAllowSteps, tvTitle);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
