/*
 * Inflates the item_quick_dial_contact layout and keeps typed references to its ConstraintLayout
 * root and to six views found by id: a constraint Group, two image views and three text views.
 * inflate creates the view tree and bind resolves the ids, so a caller that already has the
 * inflated view can call bind directly. No binding is returned unless all six resolve; the first
 * missing id, in the order checked, is named in a NullPointerException.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemQuickDialContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no views of its own; its visibility and elevation are applied
   * to the views it references.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgRemoveQuickDial;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvQuickDialNumber;

  private ItemQuickDialContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupData, @NonNull ShapeableImageView imgPreview,
      @NonNull AppCompatImageView imgRemoveQuickDial, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvQuickDialNumber) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.imgPreview = imgPreview;
    this.imgRemoveQuickDial = imgRemoveQuickDial;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvQuickDialNumber = tvQuickDialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickDialContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickDialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens below so that the value
    // returned is the layout root, since LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.item_quick_dial_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickDialContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_data;
      // group_data is checked first, so if it and any later view are both missing, the error names
      // group_data.
      Group groupData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_remove_quick_dial;
      AppCompatImageView imgRemoveQuickDial = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveQuickDial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      MaterialTextView tvNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_quick_dial_number;
      MaterialTextView tvQuickDialNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDialNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another view class.
      return new ItemQuickDialContactBinding((ConstraintLayout) rootView, groupData, imgPreview,
          imgRemoveQuickDial, tvName, tvNumber, tvQuickDialNumber);
    }
    // Reached only by a break, which leaves id at the failing lookup; the message reads Missing
    // required view with ID: followed by package:id/ and the entry, such as tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
