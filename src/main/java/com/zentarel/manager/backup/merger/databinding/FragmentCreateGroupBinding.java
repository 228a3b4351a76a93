/*
 * Wraps the fragment_create_group layout with typed references to its root ConstraintLayout, a
 * button, a text-input field and two text views. The inflate overloads feed into bind, which finds
 * each child by ID and passes them to the private constructor; after that the fields give direct
 * access without repeated lookups.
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

public final class FragmentCreateGroupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after every child has been found, so each field is non-null for the life
   * of the binding.
   */
  private FragmentCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull TextInputEditText etGroupName,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etGroupName = etGroupName;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; attachment, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if et_group_name is missing, the break leaves id equal to
    // R.id.et_group_name and tv_cancel and tv_title are never searched.
    missingId: {
      id = R.id.btn_edit;
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      // The cast fails with ClassCastException if the view with this ID is not a
      // TextInputEditText.
      TextInputEditText etGroupName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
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

      // The root cast requires the inflated root to be a ConstraintLayout.
      return new FragmentCreateGroupBinding((ConstraintLayout) rootView, btnEdit, etGroupName,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
