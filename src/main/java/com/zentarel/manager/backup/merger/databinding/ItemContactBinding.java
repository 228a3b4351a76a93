/*
 * Exposes the views of the item_contact layout: a ShapeableImageView, an AppCompatImageView and
 * two MaterialTextViews on a ConstraintLayout root. inflate produces the tree and hands it to
 * bind. bind resolves the four children by ID and returns a populated instance or throws a
 * NullPointerException naming the first ID not found.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemContactBinding {
  /**
   * All fields are assigned once by a constructor that only bind calls, after each lookup is
   * checked, so none of them is null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgSelection;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNamePreview;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPreview, @NonNull AppCompatImageView imgSelection,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNamePreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSelection = imgSelection;
    this.tvName = tvName;
    this.tvNamePreview = tvNamePreview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root rather than the
    // parent. The parent, if given, only shapes LayoutParams, and attaching is done below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from any check leaves the failing ID for the
    // error message after the block.
    missingId: {
      // IDs such as img_preview and tv_name are reused by other layouts. The search is limited to
      // views under rootView, so only this layout's instance is picked up.
      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_selection;
      AppCompatImageView imgSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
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

      return new ItemContactBinding((ConstraintLayout) rootView, imgPreview, imgSelection, tvName,
          tvNamePreview);
    }
    // Builds the error text from the ID's resource name, for example one ending in
    // id/tv_name_preview when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
