/*
 * Binds the location_permission layout: a LinearLayout holding a title, subtitle, action text, two
 * link texts and a granted-state icon. It implements ViewBinding, so getRoot gives the root to
 * code that takes any binding. inflate creates the views and passes the root to bind. bind finds
 * the six child views by ID in a fixed order and throws at the first missing one. Only after all
 * are found does it call the private constructor, so a returned binding has no null fields.
 */
package com.example.onboardingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.onboardingsdk.R;

/**
 * Binding of R.layout.location_permission, the location-permission onboarding screen.
 */
public final class LocationPermissionBinding implements ViewBinding {
  /**
   * Given out through getRoot; bind casts the root to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not a Button; the lookup casts to TextView, so a view with this ID must
   * be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView phonePermissionGrantedIcon;

  @NonNull
  public final TextView secondLinkText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only through bind, and the final fields can't be changed
   * afterwards.
   */
  private LocationPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull TextView linkText, @NonNull ImageView phonePermissionGrantedIcon, @NonNull TextView secondLinkText, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.linkText = linkText;
    this.phonePermissionGrantedIcon = phonePermissionGrantedIcon;
    this.secondLinkText = secondLinkText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root is neither attached to a container nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the layout params. The addView
    // below attaches when asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionBinding bind(@NonNull View rootView) {
    // id keeps the ID that failed, so the exception below can name it.
    int id;
    // The lookups run in field order, and a break leaves id at the failed ID. Example: if linkText
    // and title are both missing, the second check breaks out, and only linkText is named.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself, so the root can't stand
      // in for any of these views.
      id = R.id.phonePermissionGrantedIcon;
      ImageView phonePermissionGrantedIcon = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionGrantedIcon == null) {
        break missingId;
      }

      id = R.id.secondLinkText;
      TextView secondLinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found by this point; the return skips the throw.
      return new LocationPermissionBinding((LinearLayout) rootView, actionButton, linkText, phonePermissionGrantedIcon, secondLinkText, subtitle, title);
    }
    // getResourceName gives the package:type/entry name of the failed ID, and throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
