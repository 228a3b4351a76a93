/*
 * Gives typed references to the four required children of the location permission dialog layout,
 * under a ConstraintLayout root. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each child by id in turn and builds the holder only when every child
 * exists. A missing child raises a NullPointerException naming that child's id.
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
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKeep;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvProcess;

  @NonNull
  public final MaterialTextView tvTitle;

  private LocationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKeep, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvProcess, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.tvDescription = tvDescription;
    this.tvProcess = tvProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment is
    // done below with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // btn_keep is checked first, then tv_description, tv_process and tv_title. The first null
      // result stops the search, so the exception names only that id.
      id = R.id.btn_keep;
      MaterialButton btnKeep = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_process;
      MaterialTextView tvProcess = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups return views. The root must be a ConstraintLayout or
      // this cast throws.
      return new LocationPermissionDialogBinding((ConstraintLayout) rootView, btnKeep,
          tvDescription, tvProcess, tvTitle);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
