/*
 * Inflates the item_reminder layout and holds typed references to its ConstraintLayout root, two
 * image views and four text views found by id. inflate produces the view tree, then bind resolves
 * the ids, so both inflate overloads and direct calls to bind share one lookup path. A binding is
 * returned only when all six views are found; the first missing one, in check order, is named in a
 * NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgSelection;

  @NonNull
  public final MaterialTextView tvContactDetails;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPreview, @NonNull AppCompatImageView imgSelection,
      @NonNull MaterialTextView tvContactDetails, @NonNull MaterialTextView tvDateTime,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSelection = imgSelection;
    this.tvContactDetails = tvContactDetails;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored at inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since with attach set it would return the parent, not the
    // layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.img_preview;
      // A view of another class under this id throws ClassCastException, not the missing-view
      // error.
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_selection;
      AppCompatImageView imgSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      MaterialTextView tvContactDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      MaterialTextView tvDateTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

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

      return new ItemReminderBinding((ConstraintLayout) rootView, imgPreview, imgSelection,
          tvContactDetails, tvDateTime, tvDescription, tvTitle);
    }
    // Only reached through a break; with img_selection absent, for example, the message is Missing
    // required view with ID: followed by package:id/img_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
