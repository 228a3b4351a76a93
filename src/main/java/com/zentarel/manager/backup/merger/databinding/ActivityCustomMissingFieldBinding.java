/*
 * Wraps the activity_custom_missing_field layout so callers get its views as typed fields instead
 * of repeated lookups. Callers either use inflate, which builds the view tree and then passes it
 * to bind, or call bind directly on a tree they already have. bind finds each required child by
 * ID, stops at the first one that is absent and throws with that ID's resource name, and otherwise
 * builds one immutable holder. Every field is final and set once in the private constructor, so a
 * holder never changes after bind returns.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomMissingFieldBinding {
  /**
   * The tree's top view, kept private and handed out through getRoot; bind makes it the same
   * object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgPickedField;

  @NonNull
  public final ConstraintLayout clCustomField;

  @NonNull
  public final ConstraintLayout clFields;

  /**
   * Not looked up by ID: bind casts the root to ConstraintLayout and stores it here, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView pickedFieldHeading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvCustomMissingField;

  @NonNull
  public final MaterialTextView tvNoNameAddress;

  @NonNull
  public final MaterialTextView tvNoNameAddressCount;

  @NonNull
  public final MaterialTextView tvNoNameEmail;

  @NonNull
  public final MaterialTextView tvNoNameEmailCount;

  @NonNull
  public final MaterialTextView tvNoNamePhone;

  @NonNull
  public final MaterialTextView tvNoNamePhoneCount;

  private ActivityCustomMissingFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgPickedField, @NonNull ConstraintLayout clCustomField,
      @NonNull ConstraintLayout clFields, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView pickedFieldHeading, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tvCustomMissingField, @NonNull MaterialTextView tvNoNameAddress,
      @NonNull MaterialTextView tvNoNameAddressCount, @NonNull MaterialTextView tvNoNameEmail,
      @NonNull MaterialTextView tvNoNameEmailCount, @NonNull MaterialTextView tvNoNamePhone,
      @NonNull MaterialTextView tvNoNamePhoneCount) {
    this.rootView = rootView;
    this.cgPickedField = cgPickedField;
    this.clCustomField = clCustomField;
    this.clFields = clFields;
    this.main = main;
    this.pickedFieldHeading = pickedFieldHeading;
    this.toolbar = toolbar;
    this.tvCustomMissingField = tvCustomMissingField;
    this.tvNoNameAddress = tvNoNameAddress;
    this.tvNoNameAddressCount = tvNoNameAddressCount;
    this.tvNoNameEmail = tvNoNameEmail;
    this.tvNoNameEmailCount = tvNoNameEmailCount;
    this.tvNoNamePhone = tvNoNamePhone;
    this.tvNoNamePhoneCount = tvNoNamePhoneCount;
  }

  /**
   * The view an activity would pass to setContentView; it is the root that inflate created or that
   * bind was given.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which gives a tree with no parent
   * layout params.
   */
  @NonNull
  public static ActivityCustomMissingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards only when asked;
   * if attachToParent is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityCustomMissingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view to it, so inflate returns this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_missing_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing ID ends the search, so a layout with
   * several missing views reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityCustomMissingFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single error exit: each failed check breaks out to the throw
    // below, and only the return at the end of the block leaves the method normally.
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed; if
      // cg_picked_field exists but cl_custom_field does not, id equals R.id.cl_custom_field when
      // the throw runs.
      id = R.id.cg_picked_field;
      ChipGroup cgPickedField = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (cgPickedField == null) {
        break missingId;
      }

      id = R.id.cl_custom_field;
      ConstraintLayout clCustomField = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCustomField == null) {
        break missingId;
      }

      id = R.id.cl_fields;
      ConstraintLayout clFields = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFields == null) {
        break missingId;
      }

      // The root gets a cast rather than a search, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.picked_field_heading;
      MaterialTextView pickedFieldHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickedFieldHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom_missing_field;
      MaterialButton tvCustomMissingField = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMissingField == null) {
        break missingId;
      }

      id = R.id.tv_no_name_address;
      MaterialTextView tvNoNameAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_no_name_address_count;
      MaterialTextView tvNoNameAddressCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNameAddressCount == null) {
        break missingId;
      }

      id = R.id.tv_no_name_email;
      MaterialTextView tvNoNameEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNameEmail == null) {
        break missingId;
      }

      id = R.id.tv_no_name_email_count;
      MaterialTextView tvNoNameEmailCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNameEmailCount == null) {
        break missingId;
      }

      id = R.id.tv_no_name_phone;
      MaterialTextView tvNoNamePhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_no_name_phone_count;
      MaterialTextView tvNoNamePhoneCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNamePhoneCount == null) {
        break missingId;
      }

      // All thirteen child references are non-null at this point, and the root is cast again for
      // the rootView field, which is the same object as main.
      return new ActivityCustomMissingFieldBinding((ConstraintLayout) rootView, cgPickedField,
          clCustomField, clFields, main, pickedFieldHeading, toolbar, tvCustomMissingField,
          tvNoNameAddress, tvNoNameAddressCount, tvNoNameEmail, tvNoNameEmailCount, tvNoNamePhone,
          tvNoNamePhoneCount);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message names the view, for example one ending in id/cl_custom_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
