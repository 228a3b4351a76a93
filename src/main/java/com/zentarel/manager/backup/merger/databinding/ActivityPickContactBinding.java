/*
 * Binds the contact picking layout, whose no-data placeholder is an included layout exposed as its
 * own LayoutNoDataPlaceholderBinding instead of a plain view. inflate builds the tree, and bind
 * resolves ten children in order, binding the placeholder as soon as its container is found. The
 * root is reused as main. Binding stops at the first missing id with a NullPointerException naming
 * it. The resulting fields give callers the search field, the list, two buttons, the toolbar and a
 * ConstraintLayout Group.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;

public final class ActivityPickContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPickContact;

  /**
   * Holds a nested binding built from the view found at cl_no_data, not that view itself.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding clNoData;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Group is a ConstraintLayout helper, found by id like any other child here.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the nested placeholder binding where other parameters take views; bind builds it before
   * making this call.
   */
  private ActivityPickContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPickContact,
      @NonNull LayoutNoDataPlaceholderBinding clNoData, @NonNull ConstraintLayout clSearch,
      @NonNull MaterialDivider dividerBottom, @NonNull TextInputEditText etSearch,
      @NonNull Group groupData, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvContacts,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPickContact = btnPickContact;
    this.clNoData = clNoData;
    this.clSearch = clSearch;
    this.dividerBottom = dividerBottom;
    this.etSearch = etSearch;
    this.groupData = groupData;
    this.imgCloseSearch = imgCloseSearch;
    this.main = main;
    this.rvContacts = rvContacts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes layout params. The
    // addView below attaches the root and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pick_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_contact;
      MaterialButton btnPickContact = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      // Kept as a plain View because it is only a container handed to the nested bind below.
      View clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; anything
      // it throws propagates out of this method unchanged.
      LayoutNoDataPlaceholderBinding binding_clNoData = LayoutNoDataPlaceholderBinding.bind(clNoData);

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.img_close_search;
      AppCompatImageView imgCloseSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      // The root doubles as main; this step sets no id and cannot fail except at the cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_contacts;
      RecyclerView rvContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // binding_clNoData, not the raw clNoData view, goes into the constructor.
      return new ActivityPickContactBinding((ConstraintLayout) rootView, btnCancel, btnPickContact,
          binding_clNoData, clSearch, dividerBottom, etSearch, groupData, imgCloseSearch, main,
          rvContacts, toolbar);
    }
    // id names the failed lookup: if only cl_search is absent, the first three lookups and the
    // nested bind succeed, and the message ends with id/cl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
