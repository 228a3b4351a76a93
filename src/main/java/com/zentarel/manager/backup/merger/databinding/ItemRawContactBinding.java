/*
 * Inflates the item_raw_contact layout and holds typed references to its ConstraintLayout root,
 * two image views and four text views found by id. Callers use inflate to create and bind in one
 * step, or bind alone on a view inflated elsewhere. bind looks up the six ids in a fixed order and
 * returns a binding only when every one resolves; otherwise a NullPointerException names the first
 * missing id.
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

public final class ItemRawContactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEndArrow;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final MaterialTextView tvContactCountValue;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactPreview;

  @NonNull
  public final MaterialTextView tvDescription;

  private ItemRawContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEndArrow, @NonNull ShapeableImageView imgPreview,
      @NonNull MaterialTextView tvContactCountValue, @NonNull MaterialTextView tvContactName,
      @NonNull MaterialTextView tvContactPreview, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.imgEndArrow = imgEndArrow;
    this.imgPreview = imgPreview;
    this.tvContactCountValue = tvContactCountValue;
    this.tvContactName = tvContactName;
    this.tvContactPreview = tvContactPreview;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRawContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root's layout_ attributes are
    // ignored and it is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRawContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView call below instead of by the inflater, so root is
    // always the layout's own top view and bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_raw_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRawContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_end_arrow;
      // Each lookup casts straight to the expected class; a matching id on a view of another class
      // throws ClassCastException rather than reaching the missing-id message.
      AppCompatImageView imgEndArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEndArrow == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tv_contact_count_value;
      MaterialTextView tvContactCountValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactCountValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      MaterialTextView tvContactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_preview;
      MaterialTextView tvContactPreview = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPreview == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemRawContactBinding((ConstraintLayout) rootView, imgEndArrow, imgPreview,
          tvContactCountValue, tvContactName, tvContactPreview, tvDescription);
    }
    // id holds whatever lookup broke out of the block; for example, if tv_contact_count_value is
    // the first absent view, the message ends in package:id/tv_contact_count_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
