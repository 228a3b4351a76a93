/*
 * Binds the activity_pop_up layout: an app name text, a grant button text, a cancel icon, a Lottie
 * animation, a touch area over it and a phone logo. It implements the ViewBinding interface, so
 * code that takes any ViewBinding can get its root through getRoot. inflate creates the views and
 * hands the root to bind. bind looks up the six child views by ID, and it either returns a binding
 * with all of them or throws, naming the first ID it could not find.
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of R.layout.activity_pop_up, the overlay-permission guide shown over the settings screen.
 */
public final class ActivityPopUpBinding implements ViewBinding {
  /**
   * Returned by the getRoot override. bind casts the root to LinearLayout, so a layout with any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AppNameTv;

  @NonNull
  public final TextView grantNow;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lottieTouch;

  @NonNull
  public final ImageView phoneLogo;

  private ActivityPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView AppNameTv, @NonNull TextView grantNow, @NonNull ImageView imgCancel, @NonNull LottieAnimationView lottie, @NonNull View lottieTouch, @NonNull ImageView phoneLogo) {
    this.rootView = rootView;
    this.AppNameTv = AppNameTv;
    this.grantNow = grantNow;
    this.imgCancel = imgCancel;
    this.lottie = lottie;
    this.lottieTouch = lottieTouch;
    this.phoneLogo = phoneLogo;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers of this class get
   * the concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at this point; attaching happens in the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUpBinding bind(@NonNull View rootView) {
    // id keeps the ID that failed, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.AppNameTv;
      TextView AppNameTv = ViewBindings.findChildViewById(rootView, id);
      if (AppNameTv == null) {
        break missingId;
      }

      id = R.id.grantNow;
      TextView grantNow = ViewBindings.findChildViewById(rootView, id);
      if (grantNow == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lottie;
      // The lookup's result is cast to LottieAnimationView, so a view with this ID but of another
      // class throws ClassCastException instead of returning null.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieTouch;
      View lottieTouch = ViewBindings.findChildViewById(rootView, id);
      if (lottieTouch == null) {
        break missingId;
      }

      id = R.id.phoneLogo;
      ImageView phoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogo == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed.
      return new ActivityPopUpBinding((LinearLayout) rootView, AppNameTv, grantNow, imgCancel, lottie, lottieTouch, phoneLogo);
    }
    // id still holds the ID that failed, which getResourceName turns into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
