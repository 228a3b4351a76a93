/*
 * Gives typed access to the views in the activity_edit_favourite_contact layout: two buttons, a
 * divider, a toolbar and a DragDropSwipeRecyclerView under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which looks up each required child in a fixed order, throws a
 * NullPointerException naming the first ID it cannot find, and otherwise returns a holder whose
 * fields never change.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditFavouriteContactBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialDivider dividerBottom;

  /**
   * Points at the same ConstraintLayout as rootView, since bind fills it by casting the root and
   * never searches for it by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final DragDropSwipeRecyclerView rvFavoriteContact;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditFavouriteContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOkay,
      @NonNull MaterialDivider dividerBottom, @NonNull ConstraintLayout main,
      @NonNull DragDropSwipeRecyclerView rvFavoriteContact, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.dividerBottom = dividerBottom;
    this.main = main;
    this.rvFavoriteContact = rvFavoriteContact;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFavouriteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFavouriteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; when
    // attachToParent is true it is added to parent separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_favourite_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFavouriteContactBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the throw; the method only returns from inside it, once
    // all five child lookups have succeeded.
    missingId: {
      // id is updated before each lookup so a break leaves it holding the failing ID; if btn_okay
      // is absent the error names btn_okay, and the later views are never checked.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_favorite_contact;
      DragDropSwipeRecyclerView rvFavoriteContact = (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when every lookup has returned a view, so all @NonNull fields
      // get real references.
      return new ActivityEditFavouriteContactBinding((ConstraintLayout) rootView, btnCancel,
          btnOkay, dividerBottom, main, rvFavoriteContact, toolbar);
    }
    // The numeric ID becomes its package:id/entry resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
