/*
 * Wraps the fragment_edit_contact_name layout and holds typed references to its root
 * ConstraintLayout and thirteen child views: a button, five text-input fields, five text views
 * with matching title names and two more text views. The inflate overloads lead into bind, which
 * looks up every child by ID in a fixed order and only then calls the private constructor. The
 * public final fields then give direct access to the views for the life of the binding. A single
 * missing child makes bind throw a NullPointerException naming it, so no half-built binding ever
 * exists.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditContactNameBinding {
  /**
   * Kept private and exposed through getRoot; the child fields are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText etNameSuffix;

  @NonNull
  public final TextInputEditText etPrefix;

  /**
   * The five title text views (firstNameTitle, lastNameTitle, middleNameTitle, nameSuffixTitle,
   * prefixTitle) each pair by name with one of the five edit texts above.
   */
  @NonNull
  public final MaterialTextView firstNameTitle;

  @NonNull
  public final MaterialTextView lastNameTitle;

  @NonNull
  public final MaterialTextView middleNameTitle;

  @NonNull
  public final MaterialTextView nameSuffixTitle;

  @NonNull
  public final MaterialTextView prefixTitle;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Fourteen positional parameters, ten of them sharing two types, so the argument order here and
   * in bind must match exactly; a swap still compiles but binds the wrong views.
   */
  private FragmentEditContactNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMiddleName,
      @NonNull TextInputEditText etNameSuffix, @NonNull TextInputEditText etPrefix,
      @NonNull MaterialTextView firstNameTitle, @NonNull MaterialTextView lastNameTitle,
      @NonNull MaterialTextView middleNameTitle, @NonNull MaterialTextView nameSuffixTitle,
      @NonNull MaterialTextView prefixTitle, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etNameSuffix = etNameSuffix;
    this.etPrefix = etPrefix;
    this.firstNameTitle = firstNameTitle;
    this.lastNameTitle = lastNameTitle;
    this.middleNameTitle = middleNameTitle;
    this.nameSuffixTitle = nameSuffixTitle;
    this.prefixTitle = prefixTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root, which bind then
    // receives.
    View root = inflater.inflate(R.layout.fragment_edit_contact_name, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view just searched, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btn_edit;
      // btn_edit comes first; when it is missing, the other twelve lookups are skipped.
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      // findChildViewById searches only below rootView, and the cast throws ClassCastException if
      // et_first_name is not a TextInputEditText.
      TextInputEditText etFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      TextInputEditText etMiddleName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_name_suffix;
      TextInputEditText etNameSuffix = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNameSuffix == null) {
        break missingId;
      }

      id = R.id.et_prefix;
      TextInputEditText etPrefix = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPrefix == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      // The title views are checked after all five edit texts, so a layout missing both et_prefix
      // and first_name_title reports et_prefix.
      MaterialTextView firstNameTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      MaterialTextView lastNameTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.middle_name_title;
      MaterialTextView middleNameTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleNameTitle == null) {
        break missingId;
      }

      id = R.id.name_suffix_title;
      MaterialTextView nameSuffixTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameSuffixTitle == null) {
        break missingId;
      }

      id = R.id.prefix_title;
      MaterialTextView prefixTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (prefixTitle == null) {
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

      // Reached only when all thirteen lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new FragmentEditContactNameBinding((ConstraintLayout) rootView, btnEdit, etFirstName,
          etLastName, etMiddleName, etNameSuffix, etPrefix, firstNameTitle, lastNameTitle,
          middleNameTitle, nameSuffixTitle, prefixTitle, tvCancel, tvTitle);
    }
    // getResourceName gives a readable name, for example one ending in id/name_suffix_title when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so callers never need a null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
