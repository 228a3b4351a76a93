/*
 * Exposes the views of the activity_feedback layout as typed fields: a submit button, a text
 * input, back and image-picker views, a preview image, a group with six issue chips and a
 * RecyclerView of images. inflate creates the tree and passes it to bind; bind finds fifteen
 * children by ID in a fixed order and casts each to its declared type. The first absent ID stops
 * binding with a NullPointerException that names it; otherwise the private constructor stores
 * every reference once in final fields.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding {
  /**
   * Private top of the tree, returned by getRoot; it is the same object that bind also stores in
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialDivider dividerIssueGroup;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgFeedbackPreview;

  @NonNull
  public final ShapeableImageView imgPickImage;

  /**
   * The six chips are separate fields found one by one, so each of issue_chip_1 to issue_chip_6
   * must exist in the layout or bind throws, even though issueChipGroup also holds them.
   */
  @NonNull
  public final Chip issueChip1;

  @NonNull
  public final Chip issueChip2;

  @NonNull
  public final Chip issueChip3;

  @NonNull
  public final Chip issueChip4;

  @NonNull
  public final Chip issueChip5;

  @NonNull
  public final Chip issueChip6;

  @NonNull
  public final ChipGroup issueChipGroup;

  /**
   * Filled by casting the root rather than by an ID search, so main and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Only bind calls this, once all fifteen lookups have succeeded, so every argument is non-null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialTextView description,
      @NonNull MaterialDivider dividerIssueGroup, @NonNull TextInputEditText etFeedback,
      @NonNull AppCompatImageView imgBack, @NonNull ShapeableImageView imgFeedbackPreview,
      @NonNull ShapeableImageView imgPickImage, @NonNull Chip issueChip1, @NonNull Chip issueChip2,
      @NonNull Chip issueChip3, @NonNull Chip issueChip4, @NonNull Chip issueChip5,
      @NonNull Chip issueChip6, @NonNull ChipGroup issueChipGroup, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.description = description;
    this.dividerIssueGroup = dividerIssueGroup;
    this.etFeedback = etFeedback;
    this.imgBack = imgBack;
    this.imgFeedbackPreview = imgFeedbackPreview;
    this.imgPickImage = imgPickImage;
    this.issueChip1 = issueChip1;
    this.issueChip2 = issueChip2;
    this.issueChip3 = issueChip3;
    this.issueChip4 = issueChip4;
    this.issueChip5 = issueChip5;
    this.issueChip6 = issueChip6;
    this.issueChipGroup = issueChipGroup;
    this.main = main;
    this.rvImages = rvImages;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root; it is then
    // added to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first writes its ID to id so that a break leaves the failing ID for the error
      // path; if et_feedback is missing, binding stops there and img_back onward are never looked
      // up.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_issue_group;
      MaterialDivider dividerIssueGroup = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerIssueGroup == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_feedback_preview;
      ShapeableImageView imgFeedbackPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackPreview == null) {
        break missingId;
      }

      id = R.id.img_pick_image;
      ShapeableImageView imgPickImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPickImage == null) {
        break missingId;
      }

      // A view that exists but is of another class makes the cast fail with ClassCastException
      // rather than the missing-view error; only null lookups take the break path.
      id = R.id.issue_chip_1;
      Chip issueChip1 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip1 == null) {
        break missingId;
      }

      id = R.id.issue_chip_2;
      Chip issueChip2 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip2 == null) {
        break missingId;
      }

      id = R.id.issue_chip_3;
      Chip issueChip3 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip3 == null) {
        break missingId;
      }

      id = R.id.issue_chip_4;
      Chip issueChip4 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip4 == null) {
        break missingId;
      }

      id = R.id.issue_chip_5;
      Chip issueChip5 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip5 == null) {
        break missingId;
      }

      id = R.id.issue_chip_6;
      Chip issueChip6 = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (issueChip6 == null) {
        break missingId;
      }

      id = R.id.issue_chip_group;
      ChipGroup issueChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (issueChipGroup == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_images;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Passing the root twice, once as rootView and once as main, makes both fields refer to the
      // same layout object.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit, description,
          dividerIssueGroup, etFeedback, imgBack, imgFeedbackPreview, imgPickImage, issueChip1,
          issueChip2, issueChip3, issueChip4, issueChip5, issueChip6, issueChipGroup, main,
          rvImages);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message;
    // the only route here is a break out of the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
