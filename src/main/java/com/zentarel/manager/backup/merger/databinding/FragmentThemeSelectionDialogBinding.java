/*
 * Gives typed access to the fragment_theme_selection_dialog layout: a MaterialButton, a
 * RadioGroup, three MaterialRadioButtons and a title text view under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind, which finds the six children by ID. Only if all
 * six are found does bind construct the object; otherwise it throws. The object holds no state
 * beyond these final references, so it can be kept for as long as the views live.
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

public final class FragmentThemeSelectionDialogBinding {
  /**
   * bind is the only caller of the private constructor, and it checks every lookup for null first,
   * so all seven references here are set and non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialRadioButton rbDarkTheme;

  @NonNull
  public final MaterialRadioButton rbLightTheme;

  @NonNull
  public final MaterialRadioButton rbSystemTheme;

  /**
   * The group and its three buttons are found independently by ID. Nothing here checks that the
   * buttons actually sit inside rgThemeTypes; that relationship comes only from the layout.
   */
  @NonNull
  public final RadioGroup rgThemeTypes;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentThemeSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull MaterialRadioButton rbDarkTheme,
      @NonNull MaterialRadioButton rbLightTheme, @NonNull MaterialRadioButton rbSystemTheme,
      @NonNull RadioGroup rgThemeTypes, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.rbDarkTheme = rbDarkTheme;
    this.rbLightTheme = rbLightTheme;
    this.rbSystemTheme = rbSystemTheme;
    this.rgThemeTypes = rgThemeTypes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach. The returned root must be added to a
    // container, or shown, by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so it returns the layout root instead of
    // the parent. The root is attached manually below only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_theme_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after any break the value of id is the ID that
    // was not found. The order runs btn_okay, the three radio buttons, rg_theme_types, then
    // tv_title. That order decides which ID is named when several are missing.
    missingId: {
      id = R.id.btn_okay;
      MaterialButton btnOkay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.rb_dark_theme;
      MaterialRadioButton rbDarkTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDarkTheme == null) {
        break missingId;
      }

      id = R.id.rb_light_theme;
      MaterialRadioButton rbLightTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLightTheme == null) {
        break missingId;
      }

      id = R.id.rb_system_theme;
      MaterialRadioButton rbSystemTheme = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSystemTheme == null) {
        break missingId;
      }

      id = R.id.rg_theme_types;
      RadioGroup rgThemeTypes = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgThemeTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of any other type throws
      // ClassCastException even after all children were found.
      return new FragmentThemeSelectionDialogBinding((ConstraintLayout) rootView, btnOkay,
          rbDarkTheme, rbLightTheme, rbSystemTheme, rgThemeTypes, tvTitle);
    }
    // The message names the resource in package:type/name form, for example ending in
    // id/rb_light_theme when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
