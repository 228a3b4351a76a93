/*
 * Binds the after-call screen's layout. inflate turns the activitycall_main resource into views,
 * and bind looks up each required child by id, failing on the first one missing. Only then does
 * the private constructor store them in public final fields, which MainCallActivity reads and
 * wires.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.mylibrary.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references to the views of the activitycall_main layout (the after-call screen).
 */
public final class ActivitycallMainBinding {
  /**
   * Root of the layout; bind casts the view it gets to this type, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * When a network is connected, loadAd clears this container and adds a new AdView; otherwise it
   * hides it.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Handed to AdBannerListener along with the banner.
   */
  @NonNull
  public final TextView adStatusView;

  /**
   * btnCallBack, btnOpenApp, btnMute and btnClose get their click handlers in
   * MainCallActivity.onCreate.
   */
  @NonNull
  public final Button btnCallBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnOpenApp;

  /**
   * Set to GONE for a call whose type is Missed Call; otherwise it shows the elapsed talk time.
   */
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView callType;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final TextView callerNumber;

  /**
   * Hidden together with adContainer when loadAd finds no network.
   */
  @NonNull
  public final RelativeLayout rlAdLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the ContactPagerAdapter pages; TabLayoutMediator ties it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every view has been found, so no field ends up null.
   */
  private ActivitycallMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView adStatusView,
      @NonNull Button btnCallBack,
      @NonNull ImageView btnClose,
      @NonNull Button btnMute,
      @NonNull Button btnOpenApp,
      @NonNull TextView callDuration,
      @NonNull TextView callTime,
      @NonNull TextView callType,
      @NonNull TextView callerName,
      @NonNull TextView callerNumber,
      @NonNull RelativeLayout rlAdLayout,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adStatusView = adStatusView;
    this.btnCallBack = btnCallBack;
    this.btnClose = btnClose;
    this.btnMute = btnMute;
    this.btnOpenApp = btnOpenApp;
    this.callDuration = callDuration;
    this.callTime = callTime;
    this.callType = callType;
    this.callerName = callerName;
    this.callerNumber = callerNumber;
    this.rlAdLayout = rlAdLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitycallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitycallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activitycall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitycallMainBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view just
    // searched for, which skips the return.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adStatusView;
      TextView adStatusView = ViewBindings.findChildViewById(rootView, id);
      if (adStatusView == null) {
        break missingId;
      }

      id = R.id.btnCallBack;
      Button btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMute;
      Button btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnOpenApp;
      Button btnOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenApp == null) {
        break missingId;
      }

      id = R.id.callDuration;
      TextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.callType;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.callerName;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.callerNumber;
      TextView callerNumber = ViewBindings.findChildViewById(rootView, id);
      if (callerNumber == null) {
        break missingId;
      }

      id = R.id.rlAdLayout;
      RelativeLayout rlAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAdLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new ActivitycallMainBinding((LinearLayout) rootView, adContainer, adStatusView, btnCallBack, btnClose, btnMute, btnOpenApp, callDuration, callTime, callType, callerName, callerNumber, rlAdLayout, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/btnMute
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
