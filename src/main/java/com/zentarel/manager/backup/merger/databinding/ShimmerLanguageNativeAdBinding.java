/*
 * Gives typed references to the shimmer placeholder for the language native ad, under a
 * LinearLayout root. It carries ad-style ids but has no NativeAdView root or MediaView. Both
 * inflate overloads end in bind, which finds seven required children by id in a fixed order. bind
 * returns the holder only if all seven are found and otherwise throws naming the first one
 * missing.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLanguageNativeAdBinding implements ViewBinding {
  /**
   * Unlike the small ad binding, this root is a plain LinearLayout, not a NativeAdView, so no ad
   * view field exists here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  /**
   * Typed as AppCompatButton, not MaterialButton, so callers get the AppCompat button for this id.
   */
  @NonNull
  public final AppCompatButton callToAction;

  /**
   * Looked up as a separate required child; if it is absent, bind fails even when every other view
   * is present.
   */
  @NonNull
  public final LinearLayoutCompat layAdTitle;

  @NonNull
  public final AppCompatTextView textView3;

  private ShimmerLanguageNativeAdBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLanguageNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLanguageNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView below attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_language_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLanguageNativeAdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With adTitle and textView3 both absent, the
      // break happens at adTitle, so the message names adTitle.
      id = R.id.adAdvertiser;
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
      // A view with this id that is not a LinearLayoutCompat throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayoutCompat layAdTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layAdTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new ShimmerLanguageNativeAdBinding((LinearLayout) rootView, adAdvertiser, adDescription,
          adIcon, adTitle, callToAction, layAdTitle, textView3);
    }
    // id still holds the first id that was not found, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
