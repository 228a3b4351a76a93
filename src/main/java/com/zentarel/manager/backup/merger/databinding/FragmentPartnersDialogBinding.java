/*
 * Binds the fragment_partners_dialog layout's RecyclerView and details text to typed fields.
 * inflate builds the views and hands the root to bind, which looks up both children and builds the
 * binding only when both exist, otherwise throwing with the missing id's name.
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

public final class FragmentPartnersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final MaterialTextView tvDetails;

  private FragmentPartnersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPartners, @NonNull MaterialTextView tvDetails) {
    this.rootView = rootView;
    this.rvPartners = rvPartners;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so the returned view is the layout root; parent only
    // supplies layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_partners_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the lookup in progress, so if tv_details is absent, rv_partners is found first and
    // the message then names tv_details.
    missingId: {
      id = R.id.rv_partners;
      RecyclerView rvPartners = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.tv_details;
      MaterialTextView tvDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPartnersDialogBinding((ConstraintLayout) rootView, rvPartners, tvDetails);
    }
    // Yields a name like package:id/tv_details, or throws Resources.NotFoundException if the id is
    // undefined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
