/*
 * Wraps the item_contact_organization layout, whose binding exposes only its ConstraintLayout root
 * and no child views. inflate builds the tree, and bind checks the root for null and casts it.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;

public final class ItemContactOrganizationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemContactOrganizationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactOrganizationBinding bind(@NonNull View rootView) {
    // No child lookup takes place, so this check is what stops a null rootView from being wrapped
    // and returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemContactOrganizationBinding((ConstraintLayout) rootView);
  }
}
