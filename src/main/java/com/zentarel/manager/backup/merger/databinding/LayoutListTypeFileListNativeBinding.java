/*
 * Maps the views of a compact native ad layout, rooted in a NativeAdView, to typed fields: a
 * label, a description, an icon, a title and a call-to-action button. It uses the same ids as the
 * big native layout, but it has no media view or barrier, and its label is an AppCompatTextView
 * rather than a MaterialTextView. bind finds the five children by id in order and throws on the
 * first one missing; inflate inflates the layout and then calls bind.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarel.manager.backup.merger.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutListTypeFileListNativeBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView ad;

  @NonNull
  public final MaterialTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MaterialTextView adTitle;

  @NonNull
  public final MaterialButton callToAction;

  private LayoutListTypeFileListNativeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView ad, @NonNull MaterialTextView adDescription,
      @NonNull AppCompatImageView adIcon, @NonNull MaterialTextView adTitle,
      @NonNull MaterialButton callToAction) {
    this.rootView = rootView;
    this.ad = ad;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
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
  public static LayoutListTypeFileListNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTypeFileListNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_type_file_list_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTypeFileListNativeBinding bind(@NonNull View rootView) {
    int id;
    // The label, description, icon, title and button are checked in that order. A null result
    // breaks to the throw, with id identifying the view that was missing.
    missingId: {
      id = R.id.ad;
      AppCompatTextView ad = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.callToAction;
      MaterialButton callToAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The root must be a NativeAdView; the cast throws ClassCastException for any other root
      // type.
      return new LayoutListTypeFileListNativeBinding((NativeAdView) rootView, ad, adDescription,
          adIcon, adTitle, callToAction);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
