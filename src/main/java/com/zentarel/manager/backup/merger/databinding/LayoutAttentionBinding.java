/*
 * Binds the views of the layout_attention resource to typed fields, so callers can reach them
 * without repeated lookups. A binding comes from either inflate overload, which inflates the
 * resource and hands the root to bind, or from bind called on a view tree inflated elsewhere. bind
 * resolves three children: a text view, an image view and a second text view. It builds the
 * instance only when all three are present, so a returned binding never has a null field.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutAttentionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnOk;

  @NonNull
  public final AppCompatImageView imgAttention;

  @NonNull
  public final MaterialTextView tvInformation;

  private LayoutAttentionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnOk,
      @NonNull AppCompatImageView imgAttention, @NonNull MaterialTextView tvInformation) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgAttention = imgAttention;
    this.tvInformation = tvInformation;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View for code that only needs the
    // root.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below attaches the root only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_attention;
      AppCompatImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.tv_information;
      MaterialTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      return new LayoutAttentionBinding((ConstraintLayout) rootView, btnOk, imgAttention,
          tvInformation);
    }
    // id still holds the lookup that failed. For example, if img_attention is absent, id equals
    // R.id.img_attention when the break fires, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
