/*
 * Wraps the fragment_edit_contact_event layout with typed references to its root ConstraintLayout
 * and six child views: a button, a text-input field, a spinner, a date picker and two text views.
 * The inflate overloads both end in bind, which finds each child by ID once and passes them to the
 * private constructor. Once built, the binding gives direct access to those views; any missing
 * child makes bind throw instead of returning a partial binding.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditContactEventBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextInputEditText etCustomTypeValue;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView tvCancel;

  /**
   * The one platform DatePicker in the binding; the view with ID tv_date_picker must be a
   * DatePicker for the cast in bind to succeed.
   */
  @NonNull
  public final DatePicker tvDatePicker;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bindings come only from bind, after every view has been found.
   */
  private FragmentEditContactEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull TextInputEditText etCustomTypeValue,
      @NonNull AppCompatSpinner spinner, @NonNull MaterialTextView tvCancel,
      @NonNull DatePicker tvDatePicker, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etCustomTypeValue = etCustomTypeValue;
    this.spinner = spinner;
    this.tvCancel = tvCancel;
    this.tvDatePicker = tvDatePicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the inflater returns the event layout's root, and a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_edit_contact_event, parent, false);
    // attachToParent requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactEventBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID it searched for, so the error
    // names the first missing view in this order.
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

      id = R.id.spinner;
      // A view with ID spinner of another class makes this cast throw ClassCastException.
      AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      // findChildViewById returns null when no view below rootView has tv_date_picker, which takes
      // the error path.
      DatePicker tvDatePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found; the root cast requires a ConstraintLayout at the top of the
      // layout.
      return new FragmentEditContactEventBinding((ConstraintLayout) rootView, btnEdit,
          etCustomTypeValue, spinner, tvCancel, tvDatePicker, tvTitle);
    }
    // Builds a readable message, for example one ending in id/tv_date_picker when the date picker
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
