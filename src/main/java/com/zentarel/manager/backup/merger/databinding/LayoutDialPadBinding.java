/*
 * Binds the layout_dial_pad resource to typed fields for nineteen children: a Flow helper, a
 * TextInputEditText, a MaterialButton, four image views and twelve LinearLayoutCompat containers.
 * Both inflate overloads build the tree from the resource and pass its root to bind, which also
 * works on a tree created some other way. bind looks the children up one at a time in a fixed
 * order and constructs the binding only after every lookup succeeds, so every public field of a
 * returned instance is non-null. The fields are final and assigned once in the private
 * constructor, and the root is reachable through getRoot or getRootLayout.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialPadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow dialNumberFlow;

  @NonNull
  public final TextInputEditText etDial;

  @NonNull
  public final AppCompatImageView imgAddContact;

  /**
   * Typed as MaterialButton, unlike the other img fields, which are AppCompatImageView; code using
   * it must treat it as a button.
   */
  @NonNull
  public final MaterialButton imgDialNumber;

  @NonNull
  public final AppCompatImageView imgInvisible;

  @NonNull
  public final AppCompatImageView imgRemoveDialedNumber;

  @NonNull
  public final AppCompatImageView imgSpeedDialSetting;

  /**
   * ll0 to ll9 are bound from the ids ll_0 to ll_9 in order, and llAsterisk and llHash from
   * ll_asterisk and ll_hash. All twelve share the LinearLayoutCompat type.
   */
  @NonNull
  public final LinearLayoutCompat ll0;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat ll7;

  @NonNull
  public final LinearLayoutCompat ll8;

  @NonNull
  public final LinearLayoutCompat ll9;

  @NonNull
  public final LinearLayoutCompat llAsterisk;

  @NonNull
  public final LinearLayoutCompat llHash;

  /**
   * Parameters arrive in the same order that bind resolves them. With twenty arguments of repeated
   * types, swapping two LinearLayoutCompat arguments would still compile but bind the wrong views.
   */
  private LayoutDialPadBinding(@NonNull ConstraintLayout rootView, @NonNull Flow dialNumberFlow,
      @NonNull TextInputEditText etDial, @NonNull AppCompatImageView imgAddContact,
      @NonNull MaterialButton imgDialNumber, @NonNull AppCompatImageView imgInvisible,
      @NonNull AppCompatImageView imgRemoveDialedNumber,
      @NonNull AppCompatImageView imgSpeedDialSetting, @NonNull LinearLayoutCompat ll0,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3, @NonNull LinearLayoutCompat ll4,
      @NonNull LinearLayoutCompat ll5, @NonNull LinearLayoutCompat ll6,
      @NonNull LinearLayoutCompat ll7, @NonNull LinearLayoutCompat ll8,
      @NonNull LinearLayoutCompat ll9, @NonNull LinearLayoutCompat llAsterisk,
      @NonNull LinearLayoutCompat llHash) {
    this.rootView = rootView;
    this.dialNumberFlow = dialNumberFlow;
    this.etDial = etDial;
    this.imgAddContact = imgAddContact;
    this.imgDialNumber = imgDialNumber;
    this.imgInvisible = imgInvisible;
    this.imgRemoveDialedNumber = imgRemoveDialedNumber;
    this.imgSpeedDialSetting = imgSpeedDialSetting;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llAsterisk = llAsterisk;
    this.llHash = llHash;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to create layout params. The
    // conditional addView then attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialPadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so on any break id holds the id that was not found.
    // The return inside the block skips the throw below.
    missingId: {
      id = R.id.dial_number_flow;
      Flow dialNumberFlow = ViewBindings.findChildViewById(rootView, id);
      if (dialNumberFlow == null) {
        break missingId;
      }

      id = R.id.et_dial;
      TextInputEditText etDial = ViewBindings.findChildViewById(rootView, id);
      if (etDial == null) {
        break missingId;
      }

      id = R.id.img_add_contact;
      AppCompatImageView imgAddContact = ViewBindings.findChildViewById(rootView, id);
      if (imgAddContact == null) {
        break missingId;
      }

      id = R.id.img_dial_number;
      MaterialButton imgDialNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgDialNumber == null) {
        break missingId;
      }

      id = R.id.img_invisible;
      AppCompatImageView imgInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisible == null) {
        break missingId;
      }

      id = R.id.img_remove_dialed_number;
      AppCompatImageView imgRemoveDialedNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveDialedNumber == null) {
        break missingId;
      }

      id = R.id.img_speed_dial_setting;
      AppCompatImageView imgSpeedDialSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedDialSetting == null) {
        break missingId;
      }

      // The twelve LinearLayoutCompat lookups run from ll_0 to ll_9, then ll_asterisk and ll_hash.
      // A layout missing both ll_4 and ll_7 reports only ll_4, because it is checked first.
      id = R.id.ll_0;
      LinearLayoutCompat ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayoutCompat ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayoutCompat ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayoutCompat ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayoutCompat ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayoutCompat ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_9;
      LinearLayoutCompat ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.ll_asterisk;
      LinearLayoutCompat llAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (llAsterisk == null) {
        break missingId;
      }

      id = R.id.ll_hash;
      LinearLayoutCompat llHash = ViewBindings.findChildViewById(rootView, id);
      if (llHash == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and is reached only after all nineteen children
      // are found.
      return new LayoutDialPadBinding((ConstraintLayout) rootView, dialNumberFlow, etDial,
          imgAddContact, imgDialNumber, imgInvisible, imgRemoveDialedNumber, imgSpeedDialSetting,
          ll0, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llAsterisk, llHash);
    }
    // For example, if et_dial is absent, the search stops after dial_number_flow succeeds and
    // et_dial fails. getResourceName then turns R.id.et_dial into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
