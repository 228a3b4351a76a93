/*
 * Wraps the layout_adaptive_banner_shimmer_ad layout with no typed child views, holding only its
 * root as a plain View. inflate creates the tree and bind wraps it without checking its class.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;

public final class LayoutAdaptiveBannerShimmerAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutAdaptiveBannerShimmerAdBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdaptiveBannerShimmerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdaptiveBannerShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attachment to parent, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.layout_adaptive_banner_shimmer_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdaptiveBannerShimmerAdBinding bind(@NonNull View rootView) {
    // bind accepts any View; only a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdaptiveBannerShimmerAdBinding(rootView);
  }
}
