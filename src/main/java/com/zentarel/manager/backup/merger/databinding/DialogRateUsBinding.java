/*
 * Binds the dialog_rate_us layout, exposing its button, inner container, two images, the
 * ScaleRatingBar and four text views as public final fields. inflate builds the tree and delegates
 * to bind, which resolves the nine children in a fixed order. A complete set goes to the private
 * constructor. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that resource.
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
import com.zentarel.manager.backup.merger.presentation.feature.home.rating.ScaleRatingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRateUs;

  /**
   * An inner container found among the root's children, distinct from the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgBestRatingIndicator;

  @NonNull
  public final AppCompatImageView imgRatePreview;

  /**
   * bind casts to ScaleRatingBar, so the layout must use that class under rating_bar.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvRatingInformation;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRateUs,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView imgBestRatingIndicator,
      @NonNull AppCompatImageView imgRatePreview, @NonNull ScaleRatingBar ratingBar,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvRatingInformation, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.clMain = clMain;
    this.imgBestRatingIndicator = imgBestRatingIndicator;
    this.imgRatePreview = imgRatePreview;
    this.ratingBar = ratingBar;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvRatingInformation = tvRatingInformation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root LayoutParams; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // The order of lookups decides the reported ID. With tv_cancel and tv_title both absent, id is
    // R.id.tv_cancel when the block is left, so that name appears in the message.
    missingId: {
      id = R.id.btn_rate_us;
      MaterialButton btnRateUs = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.img_best_rating_indicator;
      AppCompatImageView imgBestRatingIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBestRatingIndicator == null) {
        break missingId;
      }

      id = R.id.img_rate_preview;
      AppCompatImageView imgRatePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRatePreview == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // If rating_bar exists but is a view of another class, this cast throws ClassCastException
      // instead of the missing-view error.
      ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rating_information;
      MaterialTextView tvRatingInformation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInformation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView itself must be a ConstraintLayout.
      return new DialogRateUsBinding((ConstraintLayout) rootView, btnRateUs, clMain,
          imgBestRatingIndicator, imgRatePreview, ratingBar, tvCancel, tvDescription,
          tvRatingInformation, tvTitle);
    }
    // getResourceName yields the package:type/entry form, e.g. <package>:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
