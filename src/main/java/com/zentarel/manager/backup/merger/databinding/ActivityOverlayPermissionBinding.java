/*
 * Binds the overlay permission layout to typed fields: inflate builds the tree and hands its root
 * to bind, which looks up four children in order and stops at the first missing one. The root is
 * exposed twice, through getRoot and through the main field, without a separate lookup for main.
 * On failure, bind throws a NullPointerException carrying the resource name of the absent id.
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

public final class ActivityOverlayPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPermission;

  @NonNull
  public final AppCompatImageView imgPermissionPreview;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityOverlayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowPermission,
      @NonNull AppCompatImageView imgPermissionPreview, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.imgPermissionPreview = imgPermissionPreview;
    this.main = main;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the root when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_overlay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order; if several ids are absent, only the first one reached is
    // reported, because the break skips the rest.
    missingId: {
      id = R.id.btn_allow_permission;
      MaterialButton btnAllowPermission = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.img_permission_preview;
      AppCompatImageView imgPermissionPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionPreview == null) {
        break missingId;
      }

      // No id assignment precedes this cast, so id still holds img_permission_preview; that does
      // no harm, because no break comes before id is set again.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOverlayPermissionBinding((ConstraintLayout) rootView, btnAllowPermission,
          imgPermissionPreview, main, tvDescription, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name such as
    // package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
