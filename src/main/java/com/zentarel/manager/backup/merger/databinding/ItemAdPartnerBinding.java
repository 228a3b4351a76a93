/*
 * Binds the two MaterialTextViews of the item_ad_partner layout to fields, alongside the
 * ConstraintLayout root. inflate creates the tree, and bind resolves both text views by ID,
 * building the object only when both exist.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemAdPartnerBinding {
  /**
   * Only bind, after checking both lookups, invokes the constructor, so every field here is
   * non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAdPartner;

  @NonNull
  public final MaterialTextView tvPrivacyPolicyUrl;

  private ItemAdPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAdPartner, @NonNull MaterialTextView tvPrivacyPolicyUrl) {
    this.rootView = rootView;
    this.tvAdPartner = tvAdPartner;
    this.tvPrivacyPolicyUrl = tvPrivacyPolicyUrl;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller owns adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_partner, parent, false);
    // The inflater is told not to attach, so the layout root is what reaches bind. Attaching then
    // requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdPartnerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports tv_ad_partner if the first view is
    // absent, or tv_privacy_policy_url if only the second is.
    missingId: {
      id = R.id.tv_ad_partner;
      MaterialTextView tvAdPartner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdPartner == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_url;
      MaterialTextView tvPrivacyPolicyUrl = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyUrl == null) {
        break missingId;
      }

      return new ItemAdPartnerBinding((ConstraintLayout) rootView, tvAdPartner, tvPrivacyPolicyUrl);
    }
    // Reports the missing ID by resource name, in package:type/name form, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
