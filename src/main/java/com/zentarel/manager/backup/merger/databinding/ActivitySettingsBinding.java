/*
 * Binds the views of the settings layout to typed final fields, so callers can reach them without
 * looking each one up. Both inflate overloads inflate R.layout.activity_settings and pass the
 * result to bind. bind can also be called on a view tree the caller already holds. bind checks
 * every required id and either builds the whole object or throws, so a returned instance never
 * holds a null field. The root view is kept in a private field and exposed through getRoot, and
 * main refers to the same object.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the top of the tree and the value
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView appearance;

  @NonNull
  public final Flow appearanceFlow;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgTheme;

  @NonNull
  public final MaterialTextView language;

  /**
   * Holds the root itself rather than a child, because bind assigns it from rootView without a
   * lookup; it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView others;

  @NonNull
  public final MaterialTextView support;

  /**
   * The only toggle among these fields; nothing here reads or sets its checked state, so that is
   * left to whoever holds the binding.
   */
  @NonNull
  public final SwitchMaterial switchAfterCallStatus;

  @NonNull
  public final MaterialTextView theme;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvLanguageValue;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvPrivacySetting;

  @NonNull
  public final MaterialTextView tvRateUs;

  @NonNull
  public final MaterialTextView tvShareApp;

  @NonNull
  public final MaterialTextView tvTermsCondition;

  @NonNull
  public final MaterialTextView tvThemeValue;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists; the constructor just stores the references and checks nothing.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView appearance, @NonNull Flow appearanceFlow,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clSupport, @NonNull ConstraintLayout clTheme,
      @NonNull AppCompatImageView imgLanguage, @NonNull AppCompatImageView imgTheme,
      @NonNull MaterialTextView language, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView others, @NonNull MaterialTextView support,
      @NonNull SwitchMaterial switchAfterCallStatus, @NonNull MaterialTextView theme,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvFeedback,
      @NonNull MaterialTextView tvLanguageValue, @NonNull MaterialTextView tvPrivacyPolicy,
      @NonNull MaterialTextView tvPrivacySetting, @NonNull MaterialTextView tvRateUs,
      @NonNull MaterialTextView tvShareApp, @NonNull MaterialTextView tvTermsCondition,
      @NonNull MaterialTextView tvThemeValue) {
    this.rootView = rootView;
    this.appearance = appearance;
    this.appearanceFlow = appearanceFlow;
    this.clLanguage = clLanguage;
    this.clOther = clOther;
    this.clSupport = clSupport;
    this.clTheme = clTheme;
    this.imgLanguage = imgLanguage;
    this.imgTheme = imgTheme;
    this.language = language;
    this.main = main;
    this.others = others;
    this.support = support;
    this.switchAfterCallStatus = switchAfterCallStatus;
    this.theme = theme;
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvLanguageValue = tvLanguageValue;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
    this.tvTermsCondition = tvTermsCondition;
    this.tvThemeValue = tvThemeValue;
  }

  /**
   * Returns the top-level ConstraintLayout of the layout, the same object held in main.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is not attached anywhere, and its root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent is used only to build the
   * root's layout params; the root is then added by hand when asked. If attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in field order and casts the view to its declared
   * widget type; a view of another type under the same id raises ClassCastException. rootView must
   * itself be a ConstraintLayout, since it is cast for both main and the root field.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks out of this block, skips the return and falls through to the throw;
    // the code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.appearance;
      MaterialTextView appearance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.appearance_flow;
      Flow appearanceFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (appearanceFlow == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_support;
      ConstraintLayout clSupport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.img_language;
      AppCompatImageView imgLanguage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_theme;
      AppCompatImageView imgTheme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.language;
      MaterialTextView language = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // No lookup here: the root doubles as main, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.others;
      MaterialTextView others = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialTextView support = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.switch_after_call_status;
      SwitchMaterial switchAfterCallStatus = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAfterCallStatus == null) {
        break missingId;
      }

      id = R.id.theme;
      MaterialTextView theme = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      MaterialTextView tvFeedback = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_language_value;
      MaterialTextView tvLanguageValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      MaterialTextView tvPrivacySetting = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      MaterialTextView tvRateUs = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      MaterialTextView tvShareApp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      MaterialTextView tvTermsCondition = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_theme_value;
      MaterialTextView tvThemeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThemeValue == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned views; the root is passed twice, once as the
      // private root and once as main.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appearance, appearanceFlow,
          clLanguage, clOther, clSupport, clTheme, imgLanguage, imgTheme, language, main, others,
          support, switchAfterCallStatus, theme, toolbar, tvFeedback, tvLanguageValue,
          tvPrivacyPolicy, tvPrivacySetting, tvRateUs, tvShareApp, tvTermsCondition, tvThemeValue);
    }
    // Turns the failing integer id into its package-qualified resource name, for example ending in
    // id/tv_rate_us when that view is absent. Only the first missing view is named, because the
    // block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so the report points at the
    // layout entry rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
