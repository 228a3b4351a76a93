/*
 * Binds the fragment_contact layout: a ConstraintLayout root with a permission panel, a search
 * bar, a FastScrollRecyclerView list and an included no-data block. inflate builds the tree and
 * calls bind, which looks up the children in a fixed order. bind also binds the included block
 * through LayoutNoDataPlaceholderBinding and reuses the root itself as rootSwipeRefreshLayout. Any
 * absent required ID ends the search with a NullPointerException naming it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included cl_no_data view rather than the view itself.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding clNoData;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootSwipeRefreshLayout;

  @NonNull
  public final FastScrollRecyclerView rvContact;

  @NonNull
  public final MaterialTextView tvCdoPermissionDescription;

  @NonNull
  public final MaterialTextView tvEnablePermission;

  /**
   * Private: bind is the only caller, passing the views in lookup order and the root twice, as
   * rootView and as rootSwipeRefreshLayout.
   */
  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataPlaceholderBinding clNoData,
      @NonNull ConstraintLayout clPermission, @NonNull ConstraintLayout clSearch,
      @NonNull TextInputEditText etSearch, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull ConstraintLayout rootSwipeRefreshLayout, @NonNull FastScrollRecyclerView rvContact,
      @NonNull MaterialTextView tvCdoPermissionDescription,
      @NonNull MaterialTextView tvEnablePermission) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clPermission = clPermission;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.rootSwipeRefreshLayout = rootSwipeRefreshLayout;
    this.rvContact = rvContact;
    this.tvCdoPermissionDescription = tvCdoPermissionDescription;
    this.tvEnablePermission = tvEnablePermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cl_no_data;
      // Kept as a plain View because it is handed to its own binding class next instead of being
      // cast.
      View clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws happens before
      // cl_permission is checked.
      LayoutNoDataPlaceholderBinding binding_clNoData = LayoutNoDataPlaceholderBinding.bind(clNoData);

      id = R.id.cl_permission;
      ConstraintLayout clPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_close_search;
      AppCompatImageView imgCloseSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      // The root doubles as rootSwipeRefreshLayout with no lookup, so id is not changed and this
      // step cannot leave the block.
      ConstraintLayout rootSwipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.rv_contact;
      // A view of another class under rv_contact makes this cast throw ClassCastException.
      FastScrollRecyclerView rvContact = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_cdo_permission_description;
      MaterialTextView tvCdoPermissionDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCdoPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_enable_permission;
      MaterialTextView tvEnablePermission = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnablePermission == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout both here and for rootSwipeRefreshLayout; any other
      // root type throws at the earlier cast.
      return new FragmentContactBinding((ConstraintLayout) rootView, binding_clNoData, clPermission,
          clSearch, etSearch, imgCloseSearch, rootSwipeRefreshLayout, rvContact,
          tvCdoPermissionDescription, tvEnablePermission);
    }
    // Example: with et_search absent the message is "Missing required view with ID:
    // <package>:id/et_search", and later IDs such as rv_contact are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
