/*
 * Binds the fragment_add_new_field_option layout: a ConstraintLayout root, a Flow helper and
 * thirteen MaterialTextView entries such as tvPhone, tvEmail and tvWebsite. inflate produces the
 * tree and passes its root to bind. bind looks up all fourteen children in a fixed order and
 * builds the object only if every one is present. The first absent ID stops the search and is
 * reported in a NullPointerException, so a layout missing several IDs surfaces them one at a time.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddNewFieldOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is looked up like
   * any other child, so it must carry the flow_options ID.
   */
  @NonNull
  public final Flow flowOptions;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEvent;

  @NonNull
  public final MaterialTextView tvIm;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNickname;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvOrganization;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvRelation;

  @NonNull
  public final MaterialTextView tvSip;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWebsite;

  /**
   * Private: instances exist only through bind, whose lookups supply each argument non-null and in
   * this order.
   */
  private FragmentAddNewFieldOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowOptions, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvEvent,
      @NonNull MaterialTextView tvIm, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNickname, @NonNull MaterialTextView tvNote,
      @NonNull MaterialTextView tvOrganization, @NonNull MaterialTextView tvPhone,
      @NonNull MaterialTextView tvRelation, @NonNull MaterialTextView tvSip,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWebsite) {
    this.rootView = rootView;
    this.flowOptions = flowOptions;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvEvent = tvEvent;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNote = tvNote;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
    this.tvRelation = tvRelation;
    this.tvSip = tvSip;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewFieldOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams matching parent's type without
    // attaching it. Attaching is done separately so that bind gets the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_new_field_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewFieldOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // A null from any lookup breaks out of this block, and id then holds the ID that failed.
    missingId: {
      id = R.id.flow_options;
      // A view other than a Flow under flow_options throws ClassCastException here rather than the
      // missing-view error.
      Flow flowOptions = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowOptions == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_event;
      MaterialTextView tvEvent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_im;
      MaterialTextView tvIm = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MaterialTextView tvNickname = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_note;
      MaterialTextView tvNote = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      MaterialTextView tvOrganization = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialTextView tvPhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      MaterialTextView tvRelation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sip;
      MaterialTextView tvSip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSip == null) {
        break missingId;
      }

      // With tv_im and tv_title both missing, the message names tv_im, because it is checked
      // first.
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_website;
      MaterialTextView tvWebsite = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout, or this cast throws.
      return new FragmentAddNewFieldOptionBinding((ConstraintLayout) rootView, flowOptions,
          tvAddress, tvEmail, tvEvent, tvIm, tvName, tvNickname, tvNote, tvOrganization, tvPhone,
          tvRelation, tvSip, tvTitle, tvWebsite);
    }
    // Example: a layout lacking tv_note throws with "Missing required view with ID:
    // <package>:id/tv_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
