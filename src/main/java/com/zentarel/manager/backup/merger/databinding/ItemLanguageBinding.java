/*
 * Inflates the item_language layout and holds typed references to its ConstraintLayout root and to
 * a divider, an image view and a text view found by id. The inflate overloads differ only in
 * whether a parent is given and whether the result is added to it, and both pass through bind.
 * bind checks the three ids in a fixed order and throws a NullPointerException naming the first
 * that is absent.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final AppCompatImageView imgLanguageSelectIndicator;

  @NonNull
  public final MaterialTextView tvLanguageName;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerBottom,
      @NonNull AppCompatImageView imgLanguageSelectIndicator,
      @NonNull MaterialTextView tvLanguageName) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.imgLanguageSelectIndicator = imgLanguageSelectIndicator;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each lookup assigns id first, so a break leaves the failing id in place for
    // the error message after the block, and a full match returns from inside it.
    missingId: {
      id = R.id.divider_bottom;
      // A view with this id that is not a MaterialDivider throws ClassCastException instead of
      // being reported as missing.
      MaterialDivider dividerBottom = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.img_language_select_indicator;
      AppCompatImageView imgLanguageSelectIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelectIndicator == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      MaterialTextView tvLanguageName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, dividerBottom,
          imgLanguageSelectIndicator, tvLanguageName);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for a missing
    // divider the entry is divider_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
