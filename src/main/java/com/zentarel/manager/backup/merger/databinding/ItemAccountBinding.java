/*
 * Wraps the views of the item_account layout: a MaterialCheckBox, a ShapeableImageView and four
 * MaterialTextViews inside a ConstraintLayout root. The inflate overloads create the tree and
 * route it through bind, which resolves each child by ID in a fixed order. bind either returns a
 * fully populated instance or throws a NullPointerException naming the first ID it could not find.
 * The fields are public and final, so callers read and update the widgets through them, but cannot
 * swap them for other views.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountBinding {
  /**
   * Set once in the constructor, which only bind calls after all six lookups succeed, so neither
   * this nor any public field can be null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbStatus;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAccountPreview;

  @NonNull
  public final MaterialTextView tvContactCountValue;

  @NonNull
  public final MaterialTextView tvDescription;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbStatus, @NonNull ShapeableImageView imgPreview,
      @NonNull MaterialTextView tvAccountName, @NonNull MaterialTextView tvAccountPreview,
      @NonNull MaterialTextView tvContactCountValue, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.imgPreview = imgPreview;
    this.tvAccountName = tvAccountName;
    this.tvAccountPreview = tvAccountPreview;
    this.tvContactCountValue = tvContactCountValue;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false. The resulting root lacks parent-derived
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; the parent serves
    // only to generate LayoutParams. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same reporting code. Because id is
    // reassigned before each search, it identifies the failing view. With cb_status present but
    // img_preview absent, for instance, the break after the second lookup reports img_preview.
    missingId: {
      id = R.id.cb_status;
      // Each cast assumes the view with this ID has the declared type. A view of another type
      // under the same ID throws ClassCastException instead of the missing-view error.
      MaterialCheckBox cbStatus = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      MaterialTextView tvAccountName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_preview;
      MaterialTextView tvAccountPreview = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPreview == null) {
        break missingId;
      }

      id = R.id.tv_contact_count_value;
      MaterialTextView tvContactCountValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactCountValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ItemAccountBinding((ConstraintLayout) rootView, cbStatus, imgPreview,
          tvAccountName, tvAccountPreview, tvContactCountValue, tvDescription);
    }
    // Converts the numeric ID into its package:type/name resource name, so the exception text is
    // readable; a missing tv_description yields a message ending in id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
