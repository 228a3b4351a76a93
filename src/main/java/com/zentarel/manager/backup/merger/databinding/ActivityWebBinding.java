/*
 * Binds the views of the web-page layout to typed final fields: a back image, a title, a linear
 * progress indicator and a WebView under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.activity_web and pass the root to bind, which either returns a complete instance or
 * throws naming the first missing id.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * A plain android.webkit.WebView; nothing here configures or loads it.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout main,
      @NonNull LinearProgressIndicator progressbar, @NonNull MaterialTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.progressbar = progressbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failed id after a break.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as main, so this step cannot fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, imgBack, main, progressbar, tvTitle,
          webView);
    }
    // Reached only when a lookup returned null; the id is turned into its resource name, for
    // example one ending in id/web_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
