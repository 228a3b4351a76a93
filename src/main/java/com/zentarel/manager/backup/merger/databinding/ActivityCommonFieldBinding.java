/*
 * Gives typed access to the views of the activity_common_field layout, so an activity can use them
 * without its own id lookups. Both inflate overloads build the tree from that layout and pass it
 * to bind, which can also be called on a tree inflated elsewhere. bind finds each required child
 * by id beneath the root and casts it to its widget type. Only when all are found does it call the
 * private constructor, so no instance exists with an unset field. The root itself fills both
 * rootView and main, and a missing child ends binding with a NullPointerException naming the
 * absent id.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class ActivityCommonFieldBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object held in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final LottieAnimationView lottieSearchContact;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FastScrollRecyclerView rvContact;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvNoDataDescription;

  @NonNull
  public final MaterialTextView tvNoDataTitle;

  private ActivityCommonFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoData, @NonNull LottieAnimationView lottieSearchContact,
      @NonNull ConstraintLayout main, @NonNull FastScrollRecyclerView rvContact,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvNoDataDescription,
      @NonNull MaterialTextView tvNoDataTitle) {
    this.rootView = rootView;
    this.groupNoData = groupNoData;
    this.lottieSearchContact = lottieSearchContact;
    this.main = main;
    this.rvContact = rvContact;
    this.toolbar = toolbar;
    this.tvNoDataDescription = tvNoDataDescription;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to one; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params.
    // Attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.group_no_data;
      Group groupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.lottie_search_contact;
      LottieAnimationView lottieSearchContact = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieSearchContact == null) {
        break missingId;
      }

      // main is not looked up by id; it is the root cast to ConstraintLayout, so a root of another
      // type fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_contact;
      FastScrollRecyclerView rvContact = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_description;
      MaterialTextView tvNoDataDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      MaterialTextView tvNoDataTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      return new ActivityCommonFieldBinding((ConstraintLayout) rootView, groupNoData,
          lottieSearchContact, main, rvContact, toolbar, tvNoDataDescription, tvNoDataTitle);
    }
    // Reached only through a break, so id still holds the id that failed. If rv_contact is absent,
    // id stays R.id.rv_contact because the toolbar assignment never ran, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
