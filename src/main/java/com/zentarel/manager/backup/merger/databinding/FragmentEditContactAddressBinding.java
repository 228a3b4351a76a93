/*
 * Wraps the fragment_edit_contact_address layout and holds typed references to its root
 * ConstraintLayout and fifteen child views: a button, a spinner, six text-input fields and seven
 * text views. Five of the text views (city, country, postCode, state, street) sit next to edit
 * texts of matching names (etCity, etCountry, etPostCode, etState, etStreet), with
 * etCustomTypeValue as a sixth input. Either inflate overload ends in bind, which resolves every
 * child by ID in a fixed order and builds the binding through the private constructor. A single
 * missing child makes bind throw, so no partially filled binding is ever returned.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditContactAddressBinding {
  /**
   * Private and returned by getRoot; the child fields are public and final, so a binding's views
   * never change after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialTextView city;

  @NonNull
  public final MaterialTextView country;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etCustomTypeValue;

  @NonNull
  public final TextInputEditText etPostCode;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final MaterialTextView postCode;

  /**
   * The layout's spinner view must be an AppCompatSpinner or a subclass, or the cast in bind
   * fails.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView state;

  @NonNull
  public final MaterialTextView street;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters are positional and many share a type, so swapping two TextInputEditText arguments
   * here or at the call in bind would still compile but bind the wrong fields.
   */
  private FragmentEditContactAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull MaterialTextView city,
      @NonNull MaterialTextView country, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etCustomTypeValue,
      @NonNull TextInputEditText etPostCode, @NonNull TextInputEditText etState,
      @NonNull TextInputEditText etStreet, @NonNull MaterialTextView postCode,
      @NonNull AppCompatSpinner spinner, @NonNull MaterialTextView state,
      @NonNull MaterialTextView street, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.city = city;
    this.country = country;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etCustomTypeValue = etCustomTypeValue;
    this.etPostCode = etPostCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.postCode = postCode;
    this.spinner = spinner;
    this.state = state;
    this.street = street;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step, so the inflater returns the address layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_contact_address, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the ID of the view just searched, so it names the first missing one.
    missingId: {
      // btn_edit is checked first; if it is missing, none of the other fourteen children are
      // looked up.
      id = R.id.btn_edit;
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.city;
      MaterialTextView city = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      MaterialTextView country = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputEditText etCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_custom_type_value;
      // etCustomTypeValue is required like every other field; a layout without
      // et_custom_type_value makes bind throw.
      TextInputEditText etCustomTypeValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCustomTypeValue == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      TextInputEditText etPostCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_street;
      TextInputEditText etStreet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.post_code;
      MaterialTextView postCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (postCode == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findChildViewById returns null when no child has this ID, which takes the break below.
      AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.state;
      MaterialTextView state = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.street;
      MaterialTextView street = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views; the root must itself be a
      // ConstraintLayout for this cast.
      return new FragmentEditContactAddressBinding((ConstraintLayout) rootView, btnEdit, city,
          country, etCity, etCountry, etCustomTypeValue, etPostCode, etState, etStreet, postCode,
          spinner, state, street, tvCancel, tvTitle);
    }
    // getResourceName turns the stored ID into a readable name, for example ending in
    // id/et_post_code when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so bind never returns null and its @NonNull result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
