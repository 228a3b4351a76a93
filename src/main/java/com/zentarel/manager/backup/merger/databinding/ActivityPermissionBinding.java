/*
 * Gives typed access to the sixteen named views of the permission screen layout, two of which are
 * the app's own ExpandableLayout. inflate creates the tree from the layout resource, and bind then
 * resolves fifteen children in a fixed order, taking main directly from the root. A missing child
 * stops binding at that point and raises a NullPointerException naming its id. Otherwise the
 * constructor stores every reference in a final field, and callers read views through these fields
 * while putting getRoot on screen.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.zentarel.manager.backup.merger.presentation.feature.permission.ExpandableLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: the only constructor is private, and bind is the one place that
 * calls it.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStart;

  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clPermission;

  /**
   * The field type is the app's own ExpandableLayout; the layout must declare that class at this
   * id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout0;

  @NonNull
  public final ExpandableLayout expandablePermission;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icPermissionExpand;

  @NonNull
  public final ShapeableImageView imgAppIcon;

  /**
   * Refers to the root view, not a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAppInfoMain;

  @NonNull
  public final AppCompatTextView tvAppInfoPermission;

  @NonNull
  public final AppCompatTextView tvAppSubInfoMain;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Stores the arguments unchanged; their order must match the call in bind, since many parameters
   * share a type and a swap would still compile.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStart, @NonNull ConstraintLayout clAppInfo,
      @NonNull ConstraintLayout clPermission, @NonNull ExpandableLayout expandableLayout0,
      @NonNull ExpandableLayout expandablePermission, @NonNull AppCompatImageView icExpand,
      @NonNull AppCompatImageView icPermissionExpand, @NonNull ShapeableImageView imgAppIcon,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvAppInfoMain,
      @NonNull AppCompatTextView tvAppInfoPermission,
      @NonNull AppCompatTextView tvAppSubInfoMain, @NonNull AppCompatTextView tvCondition,
      @NonNull AppCompatTextView tvPermissionTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.clAppInfo = clAppInfo;
    this.clPermission = clPermission;
    this.expandableLayout0 = expandableLayout0;
    this.expandablePermission = expandablePermission;
    this.icExpand = icExpand;
    this.icPermissionExpand = icPermissionExpand;
    this.imgAppIcon = imgAppIcon;
    this.main = main;
    this.tvAppInfoMain = tvAppInfoMain;
    this.tvAppInfoPermission = tvAppInfoPermission;
    this.tvAppSubInfoMain = tvAppSubInfoMain;
    this.tvCondition = tvCondition;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params from the parent without
    // attaching it; the addView below attaches only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // First lookup; each one below repeats the pattern of setting id, searching, and breaking
      // out on null.
      id = R.id.btn_get_start;
      MaterialButton btnGetStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.clAppInfo;
      ConstraintLayout clAppInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.clPermission;
      ConstraintLayout clPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      // Cast failures are not caught: a view with this id but another type throws
      // ClassCastException instead of the NullPointerException below.
      id = R.id.expandable_layout_0;
      ExpandableLayout expandableLayout0 = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout0 == null) {
        break missingId;
      }

      id = R.id.expandablePermission;
      ExpandableLayout expandablePermission = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandablePermission == null) {
        break missingId;
      }

      id = R.id.icExpand;
      AppCompatImageView icExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.icPermissionExpand;
      AppCompatImageView icPermissionExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPermissionExpand == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ShapeableImageView imgAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      // main needs no lookup, so no id is set and nothing can break here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAppInfoMain;
      AppCompatTextView tvAppInfoMain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfoMain == null) {
        break missingId;
      }

      id = R.id.tvAppInfoPermission;
      AppCompatTextView tvAppInfoPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfoPermission == null) {
        break missingId;
      }

      id = R.id.tvAppSubInfoMain;
      AppCompatTextView tvAppSubInfoMain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppSubInfoMain == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      AppCompatTextView tvCondition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      AppCompatTextView tvPermissionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // All fifteen lookups passed; rootView and main are the same instance in the result.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnGetStart, clAppInfo,
          clPermission, expandableLayout0, expandablePermission, icExpand, icPermissionExpand,
          imgAppIcon, main, tvAppInfoMain, tvAppInfoPermission, tvAppSubInfoMain, tvCondition,
          tvPermissionTitle, tvTitle, tvTitle1);
    }
    // For example, if only tvCondition is absent, eleven lookups succeed, id holds
    // R.id.tvCondition, and the message ends with id/tvCondition.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
