/*
 * Collects the views of the item_contact_detail layout: a MaterialDivider, three
 * AppCompatImageViews and two MaterialTextViews under a ConstraintLayout root. Both inflate
 * overloads end in bind, which searches for each child by ID in a fixed order. bind constructs the
 * object only once all six are found, and otherwise throws a NullPointerException naming the first
 * absent ID. The resulting object is just a set of final view references, with no other state.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemContactDetailBinding {
  /**
   * Non-null by construction: bind is the only path to the constructor, and it rejects any null
   * lookup before calling it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView imgChat;

  /**
   * img_preview is cast to AppCompatImageView here, while other layouts bind the same ID as
   * ShapeableImageView. The type comes from this layout, and a mismatch would throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgPrimaryStatus;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvValue;

  private ItemContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView imgChat,
      @NonNull AppCompatImageView imgPreview, @NonNull AppCompatImageView imgPrimaryStatus,
      @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgChat = imgChat;
    this.imgPreview = imgPreview;
    this.imgPrimaryStatus = imgPrimaryStatus;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so whichever check breaks out leaves its own ID for
    // the error message. Order is divider, img_chat, img_preview, img_primary_status, tv_type,
    // tv_value. If img_chat and tv_value are both missing, img_chat is reported.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_chat;
      AppCompatImageView imgChat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_primary_status;
      AppCompatImageView imgPrimaryStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrimaryStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached after all six lookups return views. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemContactDetailBinding((ConstraintLayout) rootView, divider, imgChat, imgPreview,
          imgPrimaryStatus, tvType, tvValue);
    }
    // The resource name has package:type/name form, so an absent divider produces a message ending
    // in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
