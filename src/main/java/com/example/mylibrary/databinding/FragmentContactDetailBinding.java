/*
 * Wraps an inflated fragment_contact_detail view tree in an object whose fields point at its name,
 * number and photo views. Both inflate overloads build the tree and pass it to bind. bind looks
 * each view up by ID, stops at the first one that is missing, and calls the private constructor
 * only when all three are found, so every field of a returned binding is non-null.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.example.mylibrary.R;

/**
 * Holds typed references to the views of the fragment_contact_detail layout (the after-call
 * contact tab).
 */
public final class FragmentContactDetailBinding {
  /**
   * The layout's root, given out through getRoot. bind casts it to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView contactPhoto;

  private FragmentContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactName,
      @NonNull TextView contactNumber,
      @NonNull ImageView contactPhoto) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactPhoto = contactPhoto;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it uses parent only to build layout params, and the
    // addView below does any attaching. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactPhoto;
      ImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a failed lookup jumps past this line to
      // the throw below.
      return new FragmentContactDetailBinding((LinearLayout) rootView, contactName, contactNumber, contactPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
