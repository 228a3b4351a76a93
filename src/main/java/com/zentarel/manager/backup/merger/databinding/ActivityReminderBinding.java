/*
 * Binds the views of R.layout.activity_reminder to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child, casts it to its expected type and
 * passes all of them to the private constructor. The only way to get an instance is through bind,
 * so every field of a returned binding is set and non-null; a missing child ends in an exception
 * instead.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class ActivityReminderBinding {
  /**
   * Root passed to bind; getRoot and getRootLayout both return it, and main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the cl_no_data view, not the view itself.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding clNoData;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FastScrollRecyclerView rvReminder;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataPlaceholderBinding clNoData, @NonNull ConstraintLayout clSearch,
      @NonNull TextInputEditText etSearch, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull ConstraintLayout main, @NonNull FastScrollRecyclerView rvReminder,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.main = main;
    this.rvReminder = rvReminder;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends the root its layout params; attaching is done by hand afterwards. With
   * attachToParent true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view that was
    // absent.
    missingId: {
      id = R.id.cl_no_data;
      View clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }
      LayoutNoDataPlaceholderBinding binding_clNoData = LayoutNoDataPlaceholderBinding.bind(clNoData);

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

      // main is the root itself, so there is no lookup or null check and id keeps its last value;
      // a root of another type throws ClassCastException here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_reminder;
      FastScrollRecyclerView rvReminder = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReminder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReminderBinding((ConstraintLayout) rootView, binding_clNoData, clSearch,
          etSearch, imgCloseSearch, main, rvReminder, toolbar);
    }
    // If rv_reminder is absent, id was last set to R.id.rv_reminder, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
