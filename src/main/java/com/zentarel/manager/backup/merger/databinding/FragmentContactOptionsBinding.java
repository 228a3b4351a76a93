/*
 * Binds layout fragment_contact_options, a ConstraintLayout root with seven MaterialTextView
 * children, to typed final fields. Callers inflate through either inflate overload or pass an
 * existing root to bind, and every path ends in bind. bind looks up the children in field order
 * and throws on the first missing one, naming it. Since each field is filled only when all lookups
 * succeed, callers can use any field without null checks.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactOptionsBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCall;

  @NonNull
  public final MaterialTextView tvCopyNumber;

  @NonNull
  public final MaterialTextView tvRemoveFromFavorite;

  @NonNull
  public final MaterialTextView tvSendMessage;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvView;

  /**
   * Private so instances come only from bind; the seven text-view parameters share one type, so
   * their order must match the call in bind.
   */
  private FragmentContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCall, @NonNull MaterialTextView tvCopyNumber,
      @NonNull MaterialTextView tvRemoveFromFavorite, @NonNull MaterialTextView tvSendMessage,
      @NonNull MaterialTextView tvShare, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvView) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvCopyNumber = tvCopyNumber;
    this.tvRemoveFromFavorite = tvRemoveFromFavorite;
    this.tvSendMessage = tvSendMessage;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent-derived layout params and no attachment.
   */
  @NonNull
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by attachToParent through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first missing id. If tv_share and tv_view were both absent, the fifth
    // lookup (tv_share) breaks out and only it is reported.
    missingId: {
      id = R.id.tv_call;
      MaterialTextView tvCall = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_copy_number;
      MaterialTextView tvCopyNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_favorite;
      MaterialTextView tvRemoveFromFavorite = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFromFavorite == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      MaterialTextView tvSendMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MaterialTextView tvShare = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      MaterialTextView tvView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all seven children were found; casting the root to ConstraintLayout
      // throws ClassCastException for a root of another type.
      return new FragmentContactOptionsBinding((ConstraintLayout) rootView, tvCall, tvCopyNumber,
          tvRemoveFromFavorite, tvSendMessage, tvShare, tvTitle, tvView);
    }
    // The numeric id from the failed lookup becomes its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
