/*
 * Holds references to the views of the item_backup_file layout: two AppCompatImageViews and two
 * MaterialTextViews under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * finds each child by ID and constructs the object only when all four exist; otherwise it throws
 * with the name of the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemBackupFileBinding {
  /**
   * The private constructor has one caller, bind, which null-checks all four children first, so
   * every field here is guaranteed non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackup;

  /**
   * Both image fields use the same widget type, so only their IDs, img_backup and img_selection,
   * distinguish them.
   */
  @NonNull
  public final AppCompatImageView imgSelection;

  @NonNull
  public final MaterialTextView tvPrimary;

  @NonNull
  public final MaterialTextView tvSecondary;

  private ItemBackupFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackup, @NonNull AppCompatImageView imgSelection,
      @NonNull MaterialTextView tvPrimary, @NonNull MaterialTextView tvSecondary) {
    this.rootView = rootView;
    this.imgBackup = imgBackup;
    this.imgSelection = imgSelection;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the layout root is what bind receives. When
    // attachToParent is true, the root is added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_backup_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block and the shared id variable route every failed lookup to one error path
    // that names the ID that failed. Lookups run img_backup, img_selection, tv_primary,
    // tv_secondary, so the earliest absent one in that order is reported.
    missingId: {
      id = R.id.img_backup;
      AppCompatImageView imgBackup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackup == null) {
        break missingId;
      }

      id = R.id.img_selection;
      AppCompatImageView imgSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      MaterialTextView tvPrimary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      MaterialTextView tvSecondary = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      return new ItemBackupFileBinding((ConstraintLayout) rootView, imgBackup, imgSelection,
          tvPrimary, tvSecondary);
    }
    // getResourceName turns the int ID into a package:type/name string; a missing tv_secondary
    // gives a message ending in id/tv_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
