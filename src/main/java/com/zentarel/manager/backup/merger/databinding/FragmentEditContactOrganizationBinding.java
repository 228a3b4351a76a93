/*
 * Holds typed references to the required views of the fragment_edit_contact_organization layout,
 * so callers reach its button, labels and text inputs through final fields instead of repeated id
 * lookups. An instance comes either from inflate, which builds the layout and passes its root to
 * bind, or from bind called on a view inflated elsewhere. bind resolves nine children in a fixed
 * order and constructs the object only when all of them are found, so a created binding never
 * holds a null view.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditContactOrganizationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialTextView company;

  @NonNull
  public final MaterialTextView department;

  @NonNull
  public final TextInputEditText etCompany;

  @NonNull
  public final TextInputEditText etDepartment;

  @NonNull
  public final TextInputEditText etJobTitle;

  @NonNull
  public final MaterialTextView jobTitle;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private FragmentEditContactOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull MaterialTextView company,
      @NonNull MaterialTextView department, @NonNull TextInputEditText etCompany,
      @NonNull TextInputEditText etDepartment, @NonNull TextInputEditText etJobTitle,
      @NonNull MaterialTextView jobTitle, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.company = company;
    this.department = department;
    this.etCompany = etCompany;
    this.etDepartment = etDepartment;
    this.etJobTitle = etJobTitle;
    this.jobTitle = jobTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build layout parameters for the root;
    // attaching is always declined here and done below with addView, so root is the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_edit_contact_organization, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactOrganizationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so on any break it still holds the id that failed; for
    // example, if tv_cancel is absent, the seven earlier lookups succeed, the block breaks there,
    // and the message names tv_cancel.
    missingId: {
      id = R.id.btn_edit;
      // The cast throws ClassCastException when a view with this id exists but is not a
      // MaterialButton; only a null result reaches the missing-view message.
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.company;
      MaterialTextView company = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.department;
      MaterialTextView department = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.et_company;
      TextInputEditText etCompany = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_department;
      TextInputEditText etDepartment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      TextInputEditText etJobTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.job_title;
      MaterialTextView jobTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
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

      // Reached only after all nine lookups returned non-null; casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEditContactOrganizationBinding((ConstraintLayout) rootView, btnEdit,
          company, department, etCompany, etDepartment, etJobTitle, jobTitle, tvCancel, tvTitle);
    }
    // Turns the numeric id into its full name, of the form package:id/entry, for the message;
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
