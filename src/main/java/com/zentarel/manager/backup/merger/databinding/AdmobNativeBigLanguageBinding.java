/*
 * Holds typed references to the views of the admob_native_big_language layout, whose root is a
 * NativeAdView. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each required child by ID in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first absent ID. Callers read the public final fields and
 * getRoot, and nothing changes after construction.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBindings;

public final class AdmobNativeBigLanguageBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as NativeAdView, so callers need no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final LinearLayoutCompat layAdTitle;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AdmobNativeBigLanguageBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adDescription,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatTextView adTitle,
      @NonNull AppCompatButton callToAction, @NonNull LinearLayoutCompat layAdTitle,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
    this.layAdTitle = layAdTitle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeBigLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce LayoutParams from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBigLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false lets parent supply
    // LayoutParams while the add happens below, so bind always receives the inflated root rather
    // than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.admob_native_big_language, parent, false);
    // parent is dereferenced here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBigLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block knows which one to report.
    missingId: {
      id = R.id.adAdvertiser;
      // A view of another class under this ID makes the cast throw ClassCastException instead of
      // being reported as missing.
      AppCompatTextView adAdvertiser = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.callToAction;
      AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.layAdTitle;
      LinearLayoutCompat layAdTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layAdTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a NativeAdView.
      return new AdmobNativeBigLanguageBinding((NativeAdView) rootView, adAdvertiser,
          adDescription, adIcon, adTitle, callToAction, layAdTitle, textView3);
    }
    // Lookups run in the order written, so with both adTitle and textView3 absent the message
    // names adTitle, e.g. "Missing required view with ID: <package>:id/adTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
