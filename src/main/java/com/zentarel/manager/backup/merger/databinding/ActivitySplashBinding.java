/*
 * Binds the views of the splash layout to typed final fields. The layout is built around four
 * permission rows (contact, notification, overlay and phone call), with an app icon, name,
 * description, continue button and privacy-policy text around them. Both inflate overloads inflate
 * R.layout.activity_splash and pass the root to bind. bind looks up every required id and either
 * returns a fully populated instance or throws on the first missing one. The root is held
 * privately, returned by getRoot and also exposed as main.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Container for the contact permission row. Each of the four permission rows has the same six
   * parts here: a ConstraintLayout container, an icon, a selection image, and title, description
   * and "require" texts.
   */
  @NonNull
  public final ConstraintLayout clContactPermission;

  @NonNull
  public final ConstraintLayout clNotificationPermission;

  @NonNull
  public final ConstraintLayout clOverlayPermission;

  @NonNull
  public final ConstraintLayout clPhoneCallPermission;

  /**
   * A ConstraintLayout Group helper. Per that library, a visibility change on a Group is applied
   * to every view it references, and those references are listed in the layout XML rather than
   * here.
   */
  @NonNull
  public final Group groupPermissionData;

  /**
   * Typed as ShapeableImageView rather than AppCompatImageView like the other images, so the cast
   * in bind expects that class under img_app_icon.
   */
  @NonNull
  public final ShapeableImageView imgAppIcon;

  @NonNull
  public final AppCompatImageView imgContact;

  /**
   * One of the four per-row selection images, each paired with a row icon (imgContact,
   * imgNotification, imgOverlay, imgPhoneCall); nothing in this class sets their state.
   */
  @NonNull
  public final AppCompatImageView imgContactSelection;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgNotificationSelection;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgOverlaySelection;

  @NonNull
  public final AppCompatImageView imgPhoneCall;

  @NonNull
  public final AppCompatImageView imgPhoneCallSelection;

  /**
   * The root itself, assigned without a lookup; the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvContactDescription;

  @NonNull
  public final MaterialTextView tvContactRequire;

  @NonNull
  public final MaterialTextView tvContactTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvNotificationDescription;

  @NonNull
  public final MaterialTextView tvNotificationRequire;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  @NonNull
  public final MaterialTextView tvOverlayDescription;

  @NonNull
  public final MaterialTextView tvOverlayRequire;

  @NonNull
  public final MaterialTextView tvOverlayTitle;

  @NonNull
  public final MaterialTextView tvPhoneCallDescription;

  @NonNull
  public final MaterialTextView tvPhoneCallRequire;

  @NonNull
  public final MaterialTextView tvPhoneCallTitle;

  /**
   * Looked up under tv_privacy_policy, the same id name the settings binding uses; each binding
   * searches only its own tree, so the two never collide.
   */
  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  /**
   * Private, so the only way to get an instance is through bind, after all 30 lookups have
   * succeeded; it stores each reference unchanged.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clContactPermission,
      @NonNull ConstraintLayout clNotificationPermission,
      @NonNull ConstraintLayout clOverlayPermission,
      @NonNull ConstraintLayout clPhoneCallPermission, @NonNull Group groupPermissionData,
      @NonNull ShapeableImageView imgAppIcon, @NonNull AppCompatImageView imgContact,
      @NonNull AppCompatImageView imgContactSelection, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgNotificationSelection,
      @NonNull AppCompatImageView imgOverlay, @NonNull AppCompatImageView imgOverlaySelection,
      @NonNull AppCompatImageView imgPhoneCall,
      @NonNull AppCompatImageView imgPhoneCallSelection, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvContactDescription,
      @NonNull MaterialTextView tvContactRequire, @NonNull MaterialTextView tvContactTitle,
      @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvNotificationDescription,
      @NonNull MaterialTextView tvNotificationRequire,
      @NonNull MaterialTextView tvNotificationTitle,
      @NonNull MaterialTextView tvOverlayDescription, @NonNull MaterialTextView tvOverlayRequire,
      @NonNull MaterialTextView tvOverlayTitle,
      @NonNull MaterialTextView tvPhoneCallDescription,
      @NonNull MaterialTextView tvPhoneCallRequire, @NonNull MaterialTextView tvPhoneCallTitle,
      @NonNull MaterialTextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContactPermission = clContactPermission;
    this.clNotificationPermission = clNotificationPermission;
    this.clOverlayPermission = clOverlayPermission;
    this.clPhoneCallPermission = clPhoneCallPermission;
    this.groupPermissionData = groupPermissionData;
    this.imgAppIcon = imgAppIcon;
    this.imgContact = imgContact;
    this.imgContactSelection = imgContactSelection;
    this.imgNotification = imgNotification;
    this.imgNotificationSelection = imgNotificationSelection;
    this.imgOverlay = imgOverlay;
    this.imgOverlaySelection = imgOverlaySelection;
    this.imgPhoneCall = imgPhoneCall;
    this.imgPhoneCallSelection = imgPhoneCallSelection;
    this.main = main;
    this.tvAppName = tvAppName;
    this.tvContactDescription = tvContactDescription;
    this.tvContactRequire = tvContactRequire;
    this.tvContactTitle = tvContactTitle;
    this.tvDescription = tvDescription;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationRequire = tvNotificationRequire;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOverlayDescription = tvOverlayDescription;
    this.tvOverlayRequire = tvOverlayRequire;
    this.tvOverlayTitle = tvOverlayTitle;
    this.tvPhoneCallDescription = tvPhoneCallDescription;
    this.tvPhoneCallRequire = tvPhoneCallRequire;
    this.tvPhoneCallTitle = tvPhoneCallTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  /**
   * Returns the top-level ConstraintLayout, the same object as main.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent false so parent only supplies layout params, then adds
   * the root manually if requested. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView and casts it to its field type; a wrong type under a
   * matching id throws ClassCastException instead of falling into the missing-view path. rootView
   * must be a ConstraintLayout for the final casts to succeed.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    // A break from any check jumps past the return to the throw below, so the exception path runs
    // only when some lookup returned null.
    missingId: {
      // First lookup; if btn_continue is absent, the block exits at once and the error names
      // btn_continue, even if later views are missing too.
      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_contact_permission;
      ConstraintLayout clContactPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContactPermission == null) {
        break missingId;
      }

      id = R.id.cl_notification_permission;
      ConstraintLayout clNotificationPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotificationPermission == null) {
        break missingId;
      }

      id = R.id.cl_overlay_permission;
      ConstraintLayout clOverlayPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOverlayPermission == null) {
        break missingId;
      }

      id = R.id.cl_phone_call_permission;
      ConstraintLayout clPhoneCallPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhoneCallPermission == null) {
        break missingId;
      }

      // A Group is a View subclass with its own id in the tree, so it is found and checked like
      // any visible child.
      id = R.id.group_permission_data;
      Group groupPermissionData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPermissionData == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ShapeableImageView imgAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_contact;
      AppCompatImageView imgContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_contact_selection;
      AppCompatImageView imgContactSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContactSelection == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_notification_selection;
      AppCompatImageView imgNotificationSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSelection == null) {
        break missingId;
      }

      id = R.id.img_overlay;
      AppCompatImageView imgOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.img_overlay_selection;
      AppCompatImageView imgOverlaySelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOverlaySelection == null) {
        break missingId;
      }

      id = R.id.img_phone_call;
      AppCompatImageView imgPhoneCall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneCall == null) {
        break missingId;
      }

      id = R.id.img_phone_call_selection;
      AppCompatImageView imgPhoneCallSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneCallSelection == null) {
        break missingId;
      }

      // No lookup: main is the root itself, so this step cannot fail and id keeps the previous
      // value.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_contact_description;
      MaterialTextView tvContactDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactDescription == null) {
        break missingId;
      }

      id = R.id.tv_contact_require;
      MaterialTextView tvContactRequire = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactRequire == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      MaterialTextView tvContactTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_description;
      MaterialTextView tvNotificationDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_require;
      MaterialTextView tvNotificationRequire = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationRequire == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      MaterialTextView tvNotificationTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_overlay_description;
      MaterialTextView tvOverlayDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayDescription == null) {
        break missingId;
      }

      id = R.id.tv_overlay_require;
      MaterialTextView tvOverlayRequire = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayRequire == null) {
        break missingId;
      }

      id = R.id.tv_overlay_title;
      MaterialTextView tvOverlayTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_description;
      MaterialTextView tvPhoneCallDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_require;
      MaterialTextView tvPhoneCallRequire = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallRequire == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_title;
      MaterialTextView tvPhoneCallTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view exists.
      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Builds the instance; rootView is cast again for the private root field, so root and main
      // point to one object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnContinue,
          clContactPermission, clNotificationPermission, clOverlayPermission, clPhoneCallPermission,
          groupPermissionData, imgAppIcon, imgContact, imgContactSelection, imgNotification,
          imgNotificationSelection, imgOverlay, imgOverlaySelection, imgPhoneCall,
          imgPhoneCallSelection, main, tvAppName, tvContactDescription, tvContactRequire,
          tvContactTitle, tvDescription, tvNotificationDescription, tvNotificationRequire,
          tvNotificationTitle, tvOverlayDescription, tvOverlayRequire, tvOverlayTitle,
          tvPhoneCallDescription, tvPhoneCallRequire, tvPhoneCallTitle, tvPrivacyPolicy);
    }
    // Converts the id left by the failing step into its full resource name, such as one ending in
    // id/tv_overlay_title when that text view is absent, so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, before any caller can dereference a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
