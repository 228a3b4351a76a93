/*
 * Binds the fragment_contact_account_picker layout: a ConstraintLayout root holding a RecyclerView
 * rvAccount and a MaterialTextView tvTitle. inflate creates the tree and hands the root to bind,
 * which checks rv_account, then tv_title, and throws naming the first one absent.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactAccountPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private FragmentContactAccountPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAccountPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; the root is attached separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_account_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAccountPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentContactAccountPickerBinding((ConstraintLayout) rootView, rvAccount,
          tvTitle);
    }
    // If rv_account is missing, tv_title is never checked and the message names
    // <package>:id/rv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
