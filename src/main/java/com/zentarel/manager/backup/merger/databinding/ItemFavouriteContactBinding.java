/*
 * Inflates the item_favourite_contact layout and holds typed references to its ConstraintLayout
 * root and to four child views looked up by id. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. bind returns a binding only when all four ids resolve; otherwise
 * it throws a NullPointerException naming the first id it failed to find.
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

public final class ItemFavouriteContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNamePreview;

  private ItemFavouriteContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPreview, @NonNull AppCompatImageView imgRemove,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNamePreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgRemove = imgRemove;
    this.tvName = tvName;
    this.tvNamePreview = tvNamePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, because with attach set LayoutInflater
    // returns the parent rather than the layout's root, and bind must receive the root; the parent
    // still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.item_favourite_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_remove;
      AppCompatImageView imgRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_preview;
      MaterialTextView tvNamePreview = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePreview == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFavouriteContactBinding((ConstraintLayout) rootView, imgPreview, imgRemove,
          tvName, tvNamePreview);
    }
    // id still holds the value set just before the break, so the message names the first missing
    // view in check order; with both img_remove and tv_name absent, only img_remove is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
