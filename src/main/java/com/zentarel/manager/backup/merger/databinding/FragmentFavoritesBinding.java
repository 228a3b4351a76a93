/*
 * Binds the fragment_favorites layout: a RecyclerView for the list, a create button, and an
 * empty-state image, title and Group. inflate builds the views and passes the root to bind, which
 * resolves five children in a fixed order and creates the binding only when all exist. Any absent
 * child ends in a NullPointerException naming it, so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateFavoriteContact;

  /**
   * A ConstraintLayout helper rather than a drawn view; changing its visibility applies to every
   * view it references, so those can be shown or hidden together.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final RecyclerView rvFavoriteContact;

  @NonNull
  public final MaterialTextView tvNoDataTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateFavoriteContact, @NonNull Group groupNoData,
      @NonNull AppCompatImageView imgNoData, @NonNull RecyclerView rvFavoriteContact,
      @NonNull MaterialTextView tvNoDataTitle) {
    this.rootView = rootView;
    this.btnCreateFavoriteContact = btnCreateFavoriteContact;
    this.groupNoData = groupNoData;
    this.imgNoData = imgNoData;
    this.rvFavoriteContact = rvFavoriteContact;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here and done explicitly below, so root is the layout's own
    // root and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view not found; for
    // example, with rv_favorite_contact absent, the first three lookups succeed and the message
    // names rv_favorite_contact.
    missingId: {
      id = R.id.btn_create_favorite_contact;
      MaterialButton btnCreateFavoriteContact = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFavoriteContact == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group groupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      AppCompatImageView imgNoData = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.rv_favorite_contact;
      RecyclerView rvFavoriteContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteContact == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      MaterialTextView tvNoDataTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; rootView must be a ConstraintLayout
      // for this cast to succeed.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, btnCreateFavoriteContact,
          groupNoData, imgNoData, rvFavoriteContact, tvNoDataTitle);
    }
    // Produces a name such as package:id/rv_favorite_contact for the message, or throws
    // Resources.NotFoundException if the id is undefined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
