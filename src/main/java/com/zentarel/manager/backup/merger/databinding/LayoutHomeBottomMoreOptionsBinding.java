/*
 * Holds typed references to the views of the home "more options" layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from inflate, which inflates the
 * layout resource and hands the root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and throws on the
 * first one it does not find, so an instance exists only when all ten looked-up children were
 * found. Every field is final and set once in the private constructor, so the references never
 * change afterwards.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeBottomMoreOptionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowOptions;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final MaterialTextView tvAccount;

  @NonNull
  public final MaterialTextView tvContactToDisplay;

  @NonNull
  public final MaterialTextView tvDeleteContact;

  @NonNull
  public final MaterialTextView tvDeleteDisplayedContact;

  @NonNull
  public final MaterialTextView tvEditFavorite;

  @NonNull
  public final MaterialTextView tvImportExport;

  @NonNull
  public final MaterialTextView tvSettings;

  @NonNull
  public final MaterialTextView tvShareDisplayedContact;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHomeBottomMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowOptions, @NonNull ConstraintLayout llMain, @NonNull MaterialTextView tvAccount,
      @NonNull MaterialTextView tvContactToDisplay, @NonNull MaterialTextView tvDeleteContact,
      @NonNull MaterialTextView tvDeleteDisplayedContact, @NonNull MaterialTextView tvEditFavorite,
      @NonNull MaterialTextView tvImportExport, @NonNull MaterialTextView tvSettings,
      @NonNull MaterialTextView tvShareDisplayedContact, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.flowOptions = flowOptions;
    this.llMain = llMain;
    this.tvAccount = tvAccount;
    this.tvContactToDisplay = tvContactToDisplay;
    this.tvDeleteContact = tvDeleteContact;
    this.tvDeleteDisplayedContact = tvDeleteDisplayedContact;
    this.tvEditFavorite = tvEditFavorite;
    this.tvImportExport = tvImportExport;
    this.tvSettings = tvSettings;
    this.tvShareDisplayedContact = tvShareDisplayedContact;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_bottom_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomMoreOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.flow_options;
      Flow flowOptions = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowOptions == null) {
        break missingId;
      }

      // Cast rather than looked up, so this entry can never be the missing id.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tv_account;
      MaterialTextView tvAccount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contact_to_display;
      MaterialTextView tvContactToDisplay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactToDisplay == null) {
        break missingId;
      }

      id = R.id.tv_delete_contact;
      MaterialTextView tvDeleteContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContact == null) {
        break missingId;
      }

      id = R.id.tv_delete_displayed_contact;
      MaterialTextView tvDeleteDisplayedContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDisplayedContact == null) {
        break missingId;
      }

      id = R.id.tv_edit_favorite;
      MaterialTextView tvEditFavorite = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditFavorite == null) {
        break missingId;
      }

      id = R.id.tv_import_export;
      MaterialTextView tvImportExport = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportExport == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      MaterialTextView tvSettings = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_share_displayed_contact;
      MaterialTextView tvShareDisplayedContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareDisplayedContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeBottomMoreOptionsBinding((ConstraintLayout) rootView, flowOptions,
          llMain, tvAccount, tvContactToDisplay, tvDeleteContact, tvDeleteDisplayedContact,
          tvEditFavorite, tvImportExport, tvSettings, tvShareDisplayedContact, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message; for example, if
    // tv_settings was missing, its name is reported and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
