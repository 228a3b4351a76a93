/*
 * Binds the layout_big_native_shimmer resource, a ConstraintLayout holding two text views, a
 * MaterialButton and a MediaView, to public final fields. inflate creates the view tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the four
 * children in order and either returns a complete binding or throws, so a constructed instance
 * never has a null field. The root is kept private and reached through getRoot or getRootLayout.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutBigNativeShimmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adDescription;

  @NonNull
  public final MaterialTextView adTitle;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final MediaView mediaView;

  private LayoutBigNativeShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adDescription, @NonNull MaterialTextView adTitle,
      @NonNull MaterialButton callToAction, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens below if
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_big_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adDescription;
      MaterialTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adTitle;
      MaterialTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.callToAction;
      MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type. The
      // cast is reached only after all four lookups succeed.
      return new LayoutBigNativeShimmerBinding((ConstraintLayout) rootView, adDescription, adTitle,
          callToAction, mediaView);
    }
    // id names the failing lookup. For example, if adTitle is present but callToAction is not, the
    // block exits with id set to R.id.callToAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
