/*
 * Inflates the item_feedback_image layout and keeps typed references to its ConstraintLayout root
 * and to two child image views found by id. inflate always hands the inflated root to bind, and
 * bind throws a NullPointerException naming the first absent id instead of returning a partial
 * binding.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final ShapeableImageView imgRemove;

  private ItemFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPreview, @NonNull ShapeableImageView imgRemove) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgRemove = imgRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ width, height and margin attributes are ignored, and
    // whichever container adds the view later supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_remove;
      // img_remove is expected as a ShapeableImageView in this layout; a view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
      ShapeableImageView imgRemove = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      return new ItemFeedbackImageBinding((ConstraintLayout) rootView, imgPreview, imgRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
