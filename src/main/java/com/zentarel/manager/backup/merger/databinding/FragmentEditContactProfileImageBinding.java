/*
 * Binds the fragment_edit_contact_profile_image layout to typed fields: three nested
 * ConstraintLayout containers, one image per container, a title and description text for each,
 * plus a shared title. inflate builds the layout and then defers to bind, which is also usable on
 * a root inflated elsewhere. bind checks thirteen children one after another and only then calls
 * the private constructor, so every public field of a returned binding is non-null. The root view
 * itself must be a ConstraintLayout, because bind casts it before construction.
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
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditContactProfileImageBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot; it is a different object from the three nested
   * ConstraintLayout fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container found by id under the root; it shares the root's type but is never the root
   * itself, since bind stores the two separately.
   */
  @NonNull
  public final ConstraintLayout clPickCamera;

  @NonNull
  public final ConstraintLayout clPickGallery;

  @NonNull
  public final ConstraintLayout clPickRemove;

  @NonNull
  public final ShapeableImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgGallery;

  @NonNull
  public final ShapeableImageView imgRemove;

  @NonNull
  public final MaterialTextView tvCameraDescription;

  @NonNull
  public final MaterialTextView tvCameraTitle;

  @NonNull
  public final MaterialTextView tvGalleryDescription;

  @NonNull
  public final MaterialTextView tvGalleryTitle;

  @NonNull
  public final MaterialTextView tvRemoveDescription;

  @NonNull
  public final MaterialTextView tvRemoveTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after confirming each of the thirteen child views exists, which is what
   * makes the NonNull annotations hold.
   */
  private FragmentEditContactProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickCamera, @NonNull ConstraintLayout clPickGallery,
      @NonNull ConstraintLayout clPickRemove, @NonNull ShapeableImageView imgCamera,
      @NonNull ShapeableImageView imgGallery, @NonNull ShapeableImageView imgRemove,
      @NonNull MaterialTextView tvCameraDescription, @NonNull MaterialTextView tvCameraTitle,
      @NonNull MaterialTextView tvGalleryDescription, @NonNull MaterialTextView tvGalleryTitle,
      @NonNull MaterialTextView tvRemoveDescription, @NonNull MaterialTextView tvRemoveTitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clPickCamera = clPickCamera;
    this.clPickGallery = clPickGallery;
    this.clPickRemove = clPickRemove;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgRemove = imgRemove;
    this.tvCameraDescription = tvCameraDescription;
    this.tvCameraTitle = tvCameraTitle;
    this.tvGalleryDescription = tvGalleryDescription;
    this.tvGalleryTitle = tvGalleryTitle;
    this.tvRemoveDescription = tvRemoveDescription;
    this.tvRemoveTitle = tvRemoveTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactProfileImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactProfileImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater only borrows parent for layout parameters,
    // and attaching happens below, so the returned view is always the layout's root and bind can
    // search it.
    View root = inflater.inflate(R.layout.fragment_edit_contact_profile_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactProfileImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is set just before each lookup, a break leaves it naming the first absent view;
    // for example, if img_gallery is missing, the three cl_pick lookups and img_camera succeed,
    // the fifth lookup returns null, and the message names img_gallery.
    missingId: {
      id = R.id.cl_pick_camera;
      // A view carrying this id that is not a ConstraintLayout makes the cast throw
      // ClassCastException; the missing-id path handles only a null result.
      ConstraintLayout clPickCamera = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickCamera == null) {
        break missingId;
      }

      id = R.id.cl_pick_gallery;
      ConstraintLayout clPickGallery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickGallery == null) {
        break missingId;
      }

      id = R.id.cl_pick_remove;
      ConstraintLayout clPickRemove = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickRemove == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ShapeableImageView imgCamera = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ShapeableImageView imgGallery = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ShapeableImageView imgRemove = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv_camera_description;
      MaterialTextView tvCameraDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDescription == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      MaterialTextView tvCameraTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_gallery_description;
      MaterialTextView tvGalleryDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryDescription == null) {
        break missingId;
      }

      id = R.id.tv_gallery_title;
      MaterialTextView tvGalleryTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryTitle == null) {
        break missingId;
      }

      id = R.id.tv_remove_description;
      MaterialTextView tvRemoveDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDescription == null) {
        break missingId;
      }

      id = R.id.tv_remove_title;
      MaterialTextView tvRemoveTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is some other view type.
      return new FragmentEditContactProfileImageBinding((ConstraintLayout) rootView, clPickCamera,
          clPickGallery, clPickRemove, imgCamera, imgGallery, imgRemove, tvCameraDescription,
          tvCameraTitle, tvGalleryDescription, tvGalleryTitle, tvRemoveDescription, tvRemoveTitle,
          tvTitle);
    }
    // getResourceName yields a readable name such as package:id/img_gallery instead of a bare
    // integer, and throws Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
