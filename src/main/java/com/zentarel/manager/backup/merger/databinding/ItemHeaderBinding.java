/*
 * Wraps the item_header layout, whose root is itself a MaterialTextView, so no child lookup is
 * done and bind can fail only on a null or differently typed root.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  private ItemHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, since the annotation is not enforced at run time for
    // Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeaderTitle and the root are the same object; a root of any other view class throws
    // ClassCastException here.
    MaterialTextView tvHeaderTitle = (MaterialTextView) rootView;

    return new ItemHeaderBinding((MaterialTextView) rootView, tvHeaderTitle);
  }
}
