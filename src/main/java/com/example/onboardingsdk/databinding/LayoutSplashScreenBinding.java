/*
 * Binds the layout_splash_screen layout: a LinearLayout root with one FrameLayout container.
 * inflate creates the views and passes the root to bind. bind finds the container or throws an
 * exception naming its ID, and through the ViewBinding interface getRoot gives the root.
 */
package com.example.onboardingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.onboardingsdk.R;

/**
 * Binding of R.layout.layout_splash_screen: the container that holds the current onboarding screen.
 */
public final class LayoutSplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the resource ID fragment_container; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private LayoutSplashScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets an unattached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_screen, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashScreenBinding bind(@NonNull View rootView) {
    // id keeps the ID that failed, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutSplashScreenBinding((LinearLayout) rootView, fragmentContainer);
    }
    // With a single lookup, id can only be fragment_container when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
