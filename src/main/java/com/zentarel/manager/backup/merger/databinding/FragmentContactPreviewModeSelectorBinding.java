/*
 * Wraps the fragment_contact_preview_mode_selector layout and holds typed references to its root
 * ConstraintLayout and five child views: a button, two radio buttons, a radio group and a title
 * text. Both inflate overloads end in bind, which looks each view up once by ID and hands them all
 * to the private constructor. Callers then reach the views through the public final fields and
 * getRoot, with no further lookups.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactPreviewModeSelectorBinding {
  /**
   * The root stays private and is reached only through getRoot, while the child fields are public
   * and set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialRadioButton rbGrid;

  @NonNull
  public final MaterialRadioButton rbList;

  @NonNull
  public final RadioGroup rgListType;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every required view, and no argument
   * can be null.
   */
  private FragmentContactPreviewModeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull MaterialRadioButton rbGrid,
      @NonNull MaterialRadioButton rbList, @NonNull RadioGroup rgListType,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.rbGrid = rbGrid;
    this.rbList = rbList;
    this.rgListType = rgListType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactPreviewModeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPreviewModeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose so the inflater returns the layout root itself; a given parent still
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_contact_preview_mode_selector, parent, false);
    // Asking for attachment with a null parent throws a NullPointerException here, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactPreviewModeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; the lookups stop at that first miss.
    missingId: {
      id = R.id.btn_okay;
      // findChildViewById searches only below rootView, and the cast throws ClassCastException if
      // the view with this ID has a different class.
      MaterialButton btnOkay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.rb_grid;
      MaterialRadioButton rbGrid = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbGrid == null) {
        break missingId;
      }

      id = R.id.rb_list;
      MaterialRadioButton rbList = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rg_list_type;
      RadioGroup rgListType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgListType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast also requires the root itself to be
      // a ConstraintLayout.
      return new FragmentContactPreviewModeSelectorBinding((ConstraintLayout) rootView, btnOkay,
          rbGrid, rbList, rgListType, tvTitle);
    }
    // Turns the numeric ID into its resource name, so a missing rb_list gives a message ending in
    // id/rb_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
