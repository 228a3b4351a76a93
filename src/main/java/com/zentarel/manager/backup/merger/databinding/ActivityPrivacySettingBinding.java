/*
 * Binds the privacy setting layout: a back image, a SwitchMaterial and three text views found by
 * id, plus the root itself as main. inflate creates the tree from the layout resource and hands
 * its root to bind. bind checks the five children in order and throws a NullPointerException
 * naming the first one missing. A successful bind gives final, non-null fields for each of these
 * views.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView switchDescription;

  /**
   * Declared type is SwitchMaterial; a different widget at switch_location makes the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchLocation;

  @NonNull
  public final MaterialTextView switchTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView switchDescription, @NonNull SwitchMaterial switchLocation,
      @NonNull MaterialTextView switchTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.switchDescription = switchDescription;
    this.switchLocation = switchLocation;
    this.switchTitle = switchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root is what bind receives; with attachToParent true,
    // the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken from the root directly, so main and getRoot refer to the same ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.switch_description;
      MaterialTextView switchDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchDescription == null) {
        break missingId;
      }

      // Lookup order decides which id the exception reports when several views are missing.
      id = R.id.switch_location;
      SwitchMaterial switchLocation = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_title;
      MaterialTextView switchTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, imgBack, main,
          switchDescription, switchLocation, switchTitle, tvTitle);
    }
    // For example, with switch_title absent, the three earlier lookups pass, id is
    // R.id.switch_title, and the message ends with id/switch_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
