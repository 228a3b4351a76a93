/*
 * Gives typed access to the button and the two text views of the information layout. inflate
 * builds the layout from its resource and passes the root to bind. bind can also be called on its
 * own; it looks up the three children by id and returns an instance only when all of them are
 * present.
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
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutInformationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialTextView tvInformation;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull MaterialTextView tvInformation,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvInformation = tvInformation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, information text, title. The first one that returns null
    // breaks here to the throw, with id still holding that view's id.
    missingId: {
      id = R.id.btn_okay;
      MaterialButton btnOkay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tv_information;
      MaterialTextView tvInformation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type throws
      // ClassCastException.
      return new LayoutInformationBinding((ConstraintLayout) rootView, btnOkay, tvInformation,
          tvTitle);
    }
    // The resource name of the missing id goes into the exception message. Lookups after the
    // missing view are not tried, so only one name is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
