/*
 * Holds typed references to the views of the fragment_raw_contact_picker layout: a
 * ConstraintLayout root, a ShapeableImageView, a RecyclerView and two MaterialTextViews. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * under that root and hands the results to the private constructor. Callers then read the public
 * fields directly and use getRoot for the top-level view.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentRawContactPickerBinding {
  /**
   * The private constructor is reached only from bind, after every lookup has returned a view, so
   * this field and each public field are non-null for the life of the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final RecyclerView rvContactDetails;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentRawContactPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPreview, @NonNull RecyclerView rvContactDetails,
      @NonNull MaterialTextView tvContactName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.rvContactDetails = rvContactDetails;
    this.tvContactName = tvContactName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRawContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRawContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies LayoutParams here. Attaching is
    // done by hand below, so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_raw_contact_picker, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRawContactPickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. When a lookup fails, break leaves the
    // labeled block and the code after it reports exactly that ID. Lookups run in a fixed order,
    // so if both img_preview and tv_title are absent, img_preview is the one reported.
    missingId: {
      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rv_contact_details;
      RecyclerView rvContactDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      MaterialTextView tvContactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRawContactPickerBinding((ConstraintLayout) rootView, imgPreview,
          rvContactDetails, tvContactName, tvTitle);
    }
    // getResourceName gives the package:type/name form, so a missing tv_title produces a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
