/*
 * Binds the activity_home layout to typed fields: tabs with a ViewPager2, a search list and title,
 * bottom option views, an ad container, a floating button and an included dial pad. inflate
 * produces the tree and hands it to bind, which resolves children by ID in a fixed order and casts
 * each to its type. The cl_dial_pad child is wrapped in its own LayoutDialPadBinding rather than
 * kept as a plain view, so this holder nests a second binding. A missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View with an ID, so it is found and required like any other
   * child even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierBottomOptions;

  @NonNull
  public final CoordinatorLayout cdBottom;

  /**
   * Holds the binding built from the cl_dial_pad view rather than the view itself, so the dial
   * pad's inner views are reached through this object.
   */
  @NonNull
  public final LayoutDialPadBinding clDialPad;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final FloatingActionButton fabDialPad;

  @NonNull
  public final FrameLayout frameAd;

  /**
   * A ConstraintLayout Group that controls the visibility of the views it references; it is
   * required like the visible children.
   */
  @NonNull
  public final Group groupDialerSearch;

  @NonNull
  public final AppCompatImageView imgBottomLeftOption;

  @NonNull
  public final AppCompatImageView imgBottomRightMoreOption;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  /**
   * Filled by casting the root, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSearchedContact;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final MaterialTextView tvBottomCenterOption;

  @NonNull
  public final MaterialTextView tvSearchTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once every lookup and the nested dial-pad bind have finished, so no
   * argument is null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomOptions, @NonNull CoordinatorLayout cdBottom,
      @NonNull LayoutDialPadBinding clDialPad, @NonNull MaterialDivider dividerBottom,
      @NonNull FloatingActionButton fabDialPad, @NonNull FrameLayout frameAd,
      @NonNull Group groupDialerSearch, @NonNull AppCompatImageView imgBottomLeftOption,
      @NonNull AppCompatImageView imgBottomRightMoreOption,
      @NonNull AppCompatImageView imgCloseSearch, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvSearchedContact, @NonNull TabLayout tabHome,
      @NonNull MaterialTextView tvBottomCenterOption, @NonNull MaterialTextView tvSearchTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrierBottomOptions = barrierBottomOptions;
    this.cdBottom = cdBottom;
    this.clDialPad = clDialPad;
    this.dividerBottom = dividerBottom;
    this.fabDialPad = fabDialPad;
    this.frameAd = frameAd;
    this.groupDialerSearch = groupDialerSearch;
    this.imgBottomLeftOption = imgBottomLeftOption;
    this.imgBottomRightMoreOption = imgBottomRightMoreOption;
    this.imgCloseSearch = imgCloseSearch;
    this.main = main;
    this.rvSearchedContact = rvSearchedContact;
    this.tabHome = tabHome;
    this.tvBottomCenterOption = tvBottomCenterOption;
    this.tvSearchTitle = tvSearchTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params for parent without attaching, so the layout's own root
    // comes back; it is added to parent only if attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing ID in place; if cd_bottom
      // is absent, the error names cd_bottom and the lookups after it are skipped.
      id = R.id.barrier_bottom_options;
      Barrier barrierBottomOptions = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomOptions == null) {
        break missingId;
      }

      id = R.id.cd_bottom;
      CoordinatorLayout cdBottom = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (cdBottom == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, because the found view only goes on to
      // LayoutDialPadBinding.bind below.
      id = R.id.cl_dial_pad;
      View clDialPad = ViewBindings.findChildViewById(rootView, id);
      if (clDialPad == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view; the
      // resulting binding, not clDialPad, is what the holder stores.
      LayoutDialPadBinding binding_clDialPad = LayoutDialPadBinding.bind(clDialPad);

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.fab_dial_pad;
      FloatingActionButton fabDialPad = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabDialPad == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.group_dialer_search;
      Group groupDialerSearch = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDialerSearch == null) {
        break missingId;
      }

      id = R.id.img_bottom_left_option;
      AppCompatImageView imgBottomLeftOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLeftOption == null) {
        break missingId;
      }

      id = R.id.img_bottom_right_more_option;
      AppCompatImageView imgBottomRightMoreOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomRightMoreOption == null) {
        break missingId;
      }

      id = R.id.img_close_search;
      AppCompatImageView imgCloseSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_searched_contact;
      RecyclerView rvSearchedContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedContact == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabLayout tabHome = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tv_bottom_center_option;
      MaterialTextView tvBottomCenterOption = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenterOption == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      MaterialTextView tvSearchTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // binding_clDialPad fills the clDialPad field, and the root is passed both as rootView and
      // as main, so those two fields share one object.
      return new ActivityHomeBinding((ConstraintLayout) rootView, barrierBottomOptions, cdBottom,
          binding_clDialPad, dividerBottom, fabDialPad, frameAd, groupDialerSearch,
          imgBottomLeftOption, imgBottomRightMoreOption, imgCloseSearch, main, rvSearchedContact,
          tabHome, tvBottomCenterOption, tvSearchTitle, viewPager);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its
    // package:id/entry name so the message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
