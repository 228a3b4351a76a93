/*
 * Maps the views of a large native ad layout to typed fields: a label, a description, an icon, a
 * title, a call-to-action button, a media view and a bottom barrier. The layout's root is a
 * NativeAdView. inflate creates the layout from R.layout.layout_language_big_native and delegates
 * to bind, which finds each child by id and throws on the first one missing. This class only finds
 * these views; nothing in it registers them with the NativeAdView or fills them with ad content.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import com.zentarel.manager.backup.merger.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutLanguageBigNativeBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MaterialTextView ad;

  @NonNull
  public final MaterialTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MaterialTextView adTitle;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final MediaView mediaView;

  private LayoutLanguageBigNativeBinding(@NonNull NativeAdView rootView, @NonNull MaterialTextView ad,
      @NonNull MaterialTextView adDescription, @NonNull AppCompatImageView adIcon,
      @NonNull MaterialTextView adTitle, @NonNull Barrier barrierBottom,
      @NonNull MaterialButton callToAction, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.ad = ad;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.barrierBottom = barrierBottom;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public NativeAdView getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_language_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the same order as the fields; the id of the first one that returns null
    // is the one reported.
    missingId: {
      id = R.id.ad;
      MaterialTextView ad = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.adDescription;
      MaterialTextView adDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      MaterialTextView adTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // These camelCase ids are shared with LayoutListTypeFileListNativeBinding, which looks up
      // ad, adDescription, adIcon, adTitle and callToAction by the same R.id names.
      id = R.id.callToAction;
      MaterialButton callToAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NativeAdView; any other root type throws
      // ClassCastException.
      return new LayoutLanguageBigNativeBinding((NativeAdView) rootView, ad, adDescription,
          adIcon, adTitle, barrierBottom, callToAction, mediaView);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
