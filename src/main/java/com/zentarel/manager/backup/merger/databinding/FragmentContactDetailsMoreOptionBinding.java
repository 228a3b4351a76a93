/*
 * Gives typed, non-null references to the views of layout fragment_contact_details_more_option, so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up the seven child views by
 * id in a fixed order and only then runs the private constructor, so an instance either has every
 * field filled or is never created.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactDetailsMoreOptionBinding implements ViewBinding {
  /**
   * Private; callers reach the root ConstraintLayout only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Flow, a ConstraintLayout helper rather than a text view; bind casts the found view to
   * this type.
   */
  @NonNull
  public final Flow flowOptions;

  @NonNull
  public final MaterialTextView tvChangeAccount;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvFavoriteToggle;

  @NonNull
  public final MaterialTextView tvRename;

  @NonNull
  public final MaterialTextView tvSetRingtone;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so the only way to get an instance is bind, which has already checked that every
   * argument was found.
   */
  private FragmentContactDetailsMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowOptions, @NonNull MaterialTextView tvChangeAccount,
      @NonNull MaterialTextView tvDelete, @NonNull MaterialTextView tvFavoriteToggle,
      @NonNull MaterialTextView tvRename, @NonNull MaterialTextView tvSetRingtone,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.flowOptions = flowOptions;
    this.tvChangeAccount = tvChangeAccount;
    this.tvDelete = tvDelete;
    this.tvFavoriteToggle = tvFavoriteToggle;
    this.tvRename = tvRename;
    this.tvSetRingtone = tvSetRingtone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentContactDetailsMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_contact_details_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsMoreOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block, and only a run that finds all
    // seven views reaches the return. If tv_delete and tv_title were both absent, the third lookup
    // (tv_delete) breaks first and only that id is reported.
    missingId: {
      id = R.id.flow_options;
      Flow flowOptions = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowOptions == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      MaterialTextView tvChangeAccount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_favorite_toggle;
      MaterialTextView tvFavoriteToggle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteToggle == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      MaterialTextView tvRename = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_set_ringtone;
      MaterialTextView tvSetRingtone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetRingtone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new FragmentContactDetailsMoreOptionBinding((ConstraintLayout) rootView, flowOptions,
          tvChangeAccount, tvDelete, tvFavoriteToggle, tvRename, tvSetRingtone, tvTitle);
    }
    // Turns the numeric id into its resource name so the message names the view rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
