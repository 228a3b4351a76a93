/*
 * Binds the quick dial setting layout, which has only a RecyclerView and a MaterialToolbar besides
 * its root. inflate builds the tree, and bind looks up the two children, throwing a
 * NullPointerException with the resource name of the first missing id. main is the root itself.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickDialSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvQuickDial;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityQuickDialSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvQuickDial,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.rvQuickDial = rvQuickDial;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickDialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickDialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_quick_dial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickDialSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigned before id has any value; Java accepts this because no break can happen before the
      // first lookup sets id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_quick_dial;
      RecyclerView rvQuickDial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuickDial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast of rootView matches the one used for main.
      return new ActivityQuickDialSettingBinding((ConstraintLayout) rootView, main, rvQuickDial,
          toolbar);
    }
    // If rv_quick_dial is absent, binding stops at once and the message ends with
    // id/rv_quick_dial, without toolbar being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
