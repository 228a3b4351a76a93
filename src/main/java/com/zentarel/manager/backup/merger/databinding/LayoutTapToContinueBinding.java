/*
 * Gives typed references to the tap-to-continue layout: a ConstraintLayout root holding a
 * TriangleView and a text view. The inflate overloads inflate the layout and pass its root to
 * bind. bind requires both children and throws naming the first one that is missing.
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
import com.zentarel.manager.backup.merger.presentation.feature.language.TriangleView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutTapToContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriangleView arrowLeft;

  @NonNull
  public final MaterialTextView tvInfo;

  private LayoutTapToContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriangleView arrowLeft, @NonNull MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTapToContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTapToContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only gives layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_tap_to_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTapToContinueBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // arrow_left is checked first. If both children are absent, the error names arrow_left, not
      // tv_info.
      id = R.id.arrow_left;
      TriangleView arrowLeft = (TriangleView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Returned only when both lookups succeed. A root that is not a ConstraintLayout fails this
      // cast.
      return new LayoutTapToContinueBinding((ConstraintLayout) rootView, arrowLeft, tvInfo);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
