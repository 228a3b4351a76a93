/*
 * Binds the fragment_edit_type_with_field layout, exposing its spinner, two text inputs, a button
 * and two text labels as typed final fields. inflate creates the views and passes the root to
 * bind; bind can also be called on an existing root. bind looks up six children in order and
 * returns a binding only when all are present, throwing otherwise, so no field is ever null.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditTypeWithFieldBinding implements ViewBinding {
  /**
   * Root of the inflated layout; reaching it through getRoot is how a caller gets the view to
   * display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextInputEditText etCustomTypeValue;

  @NonNull
  public final TextInputEditText etValue;

  /**
   * Typed as AppCompatSpinner, so the layout's spinner view must be that class or a subclass, or
   * bind's cast fails.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; bind supplies the arguments after its null checks.
   */
  private FragmentEditTypeWithFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull TextInputEditText etCustomTypeValue,
      @NonNull TextInputEditText etValue, @NonNull AppCompatSpinner spinner,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etCustomTypeValue = etCustomTypeValue;
    this.etValue = etValue;
    this.spinner = spinner;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTypeWithFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTypeWithFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined at inflation so the returned view is the layout root, not
    // parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_type_with_field, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTypeWithFieldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the absent view;
    // e.g. if et_value is missing, btn_edit and et_custom_type_value are found, the third lookup
    // returns null, and the message names et_value.
    missingId: {
      id = R.id.btn_edit;
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.et_custom_type_value;
      TextInputEditText etCustomTypeValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCustomTypeValue == null) {
        break missingId;
      }

      id = R.id.et_value;
      TextInputEditText etValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentEditTypeWithFieldBinding((ConstraintLayout) rootView, btnEdit,
          etCustomTypeValue, etValue, spinner, tvCancel, tvTitle);
    }
    // The name has the form package:id/entry; getResourceName throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
