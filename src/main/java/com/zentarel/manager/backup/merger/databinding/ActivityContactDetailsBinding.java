/*
 * Binds the views of the activity_contact_details layout to typed fields, all found beneath a
 * ConstraintLayout root. They include a coordinator, an app bar and a collapsing toolbar layout,
 * two inner ConstraintLayouts, several image and text views, a toolbar and a RecyclerView. inflate
 * builds the tree from the layout and passes its root to bind, which may also be called on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order, casting it to its expected
 * class, and builds the binding only after every lookup succeeds; the root itself is reused as
 * both rootView and main. The first id that cannot be found is reported through a
 * NullPointerException, and no binding is returned.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; the same instance is published as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cdRoot;

  /**
   * Both clCollapsedMode and clExpandedMode are ConstraintLayouts found by id beneath the root,
   * separate from main.
   */
  @NonNull
  public final ConstraintLayout clCollapsedMode;

  @NonNull
  public final ConstraintLayout clExpandedMode;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView imgFavoriteStatus;

  @NonNull
  public final AppCompatImageView imgMoreOptions;

  /**
   * imgPreview is a ShapeableImageView, while the other image fields, imgPreviewExpanded included,
   * are AppCompatImageView. The casts in bind must match the classes the layout creates, or they
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgPreviewExpanded;

  @NonNull
  public final AppCompatImageView imgShareContact;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvContactDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddNewField;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactTitleExpanded;

  @NonNull
  public final MaterialTextView tvNamePreview;

  @NonNull
  public final MaterialTextView tvNamePreviewExpanded;

  /**
   * Reached only from bind after all lookups succeeded, so each final field holds a non-null view
   * from the bound tree.
   */
  private ActivityContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cdRoot,
      @NonNull ConstraintLayout clCollapsedMode, @NonNull ConstraintLayout clExpandedMode,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView imgFavoriteStatus, @NonNull AppCompatImageView imgMoreOptions,
      @NonNull ShapeableImageView imgPreview, @NonNull AppCompatImageView imgPreviewExpanded,
      @NonNull AppCompatImageView imgShareContact, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvContactDetails, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvAddNewField, @NonNull MaterialTextView tvContactName,
      @NonNull MaterialTextView tvContactTitleExpanded, @NonNull MaterialTextView tvNamePreview,
      @NonNull MaterialTextView tvNamePreviewExpanded) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cdRoot = cdRoot;
    this.clCollapsedMode = clCollapsedMode;
    this.clExpandedMode = clExpandedMode;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgFavoriteStatus = imgFavoriteStatus;
    this.imgMoreOptions = imgMoreOptions;
    this.imgPreview = imgPreview;
    this.imgPreviewExpanded = imgPreviewExpanded;
    this.imgShareContact = imgShareContact;
    this.main = main;
    this.rvContactDetails = rvContactDetails;
    this.toolbar = toolbar;
    this.tvAddNewField = tvAddNewField;
    this.tvContactName = tvContactName;
    this.tvContactTitleExpanded = tvContactTitleExpanded;
    this.tvNamePreview = tvNamePreview;
    this.tvNamePreviewExpanded = tvNamePreviewExpanded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent; the caller must attach getRoot(), for example as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. parent, if any, supplies layout
    // params, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Only the first failure is reported: if appBarLayout and toolbar were both absent, the
      // message would name appBarLayout alone.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cd_root;
      CoordinatorLayout cdRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.cl_collapsed_mode;
      ConstraintLayout clCollapsedMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCollapsedMode == null) {
        break missingId;
      }

      id = R.id.cl_expanded_mode;
      ConstraintLayout clExpandedMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExpandedMode == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_favorite_status;
      AppCompatImageView imgFavoriteStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.img_more_options;
      AppCompatImageView imgMoreOptions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOptions == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_expanded;
      AppCompatImageView imgPreviewExpanded = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewExpanded == null) {
        break missingId;
      }

      id = R.id.img_share_contact;
      AppCompatImageView imgShareContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareContact == null) {
        break missingId;
      }

      // findChildViewById searches under the root rather than matching the root, so main is the
      // root cast directly; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_contact_details;
      RecyclerView rvContactDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_new_field;
      MaterialTextView tvAddNewField = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewField == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      MaterialTextView tvContactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_title_expanded;
      MaterialTextView tvContactTitleExpanded = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitleExpanded == null) {
        break missingId;
      }

      id = R.id.tv_name_preview;
      MaterialTextView tvNamePreview = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePreview == null) {
        break missingId;
      }

      id = R.id.tv_name_preview_expanded;
      MaterialTextView tvNamePreviewExpanded = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePreviewExpanded == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and main refer to the same
      // object.
      return new ActivityContactDetailsBinding((ConstraintLayout) rootView, appBarLayout, cdRoot,
          clCollapsedMode, clExpandedMode, collapsingToolbarLayout, imgFavoriteStatus,
          imgMoreOptions, imgPreview, imgPreviewExpanded, imgShareContact, main, rvContactDetails,
          toolbar, tvAddNewField, tvContactName, tvContactTitleExpanded, tvNamePreview,
          tvNamePreviewExpanded);
    }
    // id is left at the value assigned before the break. If tv_contact_name is missing, every
    // earlier lookup has passed, id equals R.id.tv_contact_name, and getResourceName gives a name
    // of the form package:id/tv_contact_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
