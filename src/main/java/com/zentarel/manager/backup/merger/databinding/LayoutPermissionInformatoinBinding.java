/*
 * Holds typed references to a permission explanation layout. The layout has three sections, for
 * notification, overlay and phone call, each with a title, a description and a ConstraintLayout
 * Group, plus a shared title, an allow button and a cancel text. Callers get an instance through
 * inflate, which inflates R.layout.layout_permission_informatoin and delegates to bind, or by
 * calling bind on an existing root. bind resolves twelve children by id in a fixed order and
 * throws on the first one absent, so every field of a returned instance is non-null. Setting a
 * Group's visibility applies to every view the layout lists in that group.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutPermissionInformatoinBinding {
  /**
   * Top-level view of the layout, returned by both root getters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPermission;

  @NonNull
  public final Group groupNotificationPermission;

  @NonNull
  public final Group groupOverlayPermission;

  @NonNull
  public final Group groupPhoneCallPermission;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvNotificationDescription;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  @NonNull
  public final MaterialTextView tvOverlayDescription;

  @NonNull
  public final MaterialTextView tvOverlayTitle;

  @NonNull
  public final MaterialTextView tvPhoneCallDescription;

  @NonNull
  public final MaterialTextView tvPhoneCallTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so an instance can only come from bind, after all twelve lookups have passed.
   */
  private LayoutPermissionInformatoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowPermission, @NonNull Group groupNotificationPermission,
      @NonNull Group groupOverlayPermission, @NonNull Group groupPhoneCallPermission,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvNotificationDescription,
      @NonNull MaterialTextView tvNotificationTitle,
      @NonNull MaterialTextView tvOverlayDescription, @NonNull MaterialTextView tvOverlayTitle,
      @NonNull MaterialTextView tvPhoneCallDescription,
      @NonNull MaterialTextView tvPhoneCallTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.groupNotificationPermission = groupNotificationPermission;
    this.groupOverlayPermission = groupOverlayPermission;
    this.groupPhoneCallPermission = groupPhoneCallPermission;
    this.tvCancel = tvCancel;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOverlayDescription = tvOverlayDescription;
    this.tvOverlayTitle = tvOverlayTitle;
    this.tvPhoneCallDescription = tvPhoneCallDescription;
    this.tvPhoneCallTitle = tvPhoneCallTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionInformatoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionInformatoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_informatoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionInformatoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed and the throw below can name it.
    missingId: {
      id = R.id.btn_allow_permission;
      MaterialButton btnAllowPermission = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      // The groups are checked before the section texts, so if a layout lacks both a group and a
      // text, the group's id is reported.
      id = R.id.group_notification_permission;
      Group groupNotificationPermission = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationPermission == null) {
        break missingId;
      }

      id = R.id.group_overlay_permission;
      Group groupOverlayPermission = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupOverlayPermission == null) {
        break missingId;
      }

      id = R.id.group_phone_call_permission;
      Group groupPhoneCallPermission = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCallPermission == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notification_description;
      MaterialTextView tvNotificationDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      MaterialTextView tvNotificationTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_overlay_description;
      MaterialTextView tvOverlayDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayDescription == null) {
        break missingId;
      }

      id = R.id.tv_overlay_title;
      MaterialTextView tvOverlayTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_description;
      MaterialTextView tvPhoneCallDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_title;
      MaterialTextView tvPhoneCallTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; the same object is then returned by
      // getRootView.
      return new LayoutPermissionInformatoinBinding((ConstraintLayout) rootView, btnAllowPermission,
          groupNotificationPermission, groupOverlayPermission, groupPhoneCallPermission, tvCancel,
          tvNotificationDescription, tvNotificationTitle, tvOverlayDescription, tvOverlayTitle,
          tvPhoneCallDescription, tvPhoneCallTitle, tvTitle);
    }
    // Resolves the failing id to its resource name, for example the name of tv_overlay_title, and
    // appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
