/*
 * Binds the views of R.layout.activity_reminder_preview to public final fields: a button, two text
 * inputs, three ConstraintLayout children, three image views, eight text views, a Flow helper and
 * a toolbar. inflate creates the tree from that layout and passes its root to bind. bind looks up
 * the nineteen children one by one, casts each to its declared type and hands them with the root
 * to the private constructor. A binding is returned only when every lookup succeeds; otherwise
 * bind throws and no instance exists, so callers never have to null-check a field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityReminderPreviewBinding {
  /**
   * Root passed to bind and returned by getRoot and getRootLayout; main refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpsertReminder;

  @NonNull
  public final ConstraintLayout clPickContact;

  @NonNull
  public final ConstraintLayout clPickDate;

  @NonNull
  public final ConstraintLayout clPickTime;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etReminderTitle;

  @NonNull
  public final AppCompatImageView imgPickContact;

  @NonNull
  public final AppCompatImageView imgPickDate;

  @NonNull
  public final AppCompatImageView imgPickTime;

  /**
   * Holds the same reference as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView pickContact;

  @NonNull
  public final MaterialTextView pickDate;

  /**
   * The Flow helper is found by ID like any other child, so it must be present in the layout or
   * bind fails just as it would for a visible view.
   */
  @NonNull
  public final Flow pickDetailsFlow;

  @NonNull
  public final MaterialTextView pickTime;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvPickContactValue;

  @NonNull
  public final MaterialTextView tvPickDateValue;

  @NonNull
  public final MaterialTextView tvPickTimeValue;

  /**
   * Private, so bind is the sole source of instances; each argument is stored unchanged into the
   * matching field.
   */
  private ActivityReminderPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpsertReminder, @NonNull ConstraintLayout clPickContact,
      @NonNull ConstraintLayout clPickDate, @NonNull ConstraintLayout clPickTime,
      @NonNull MaterialTextView description, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etReminderTitle, @NonNull AppCompatImageView imgPickContact,
      @NonNull AppCompatImageView imgPickDate, @NonNull AppCompatImageView imgPickTime,
      @NonNull ConstraintLayout main, @NonNull MaterialTextView pickContact,
      @NonNull MaterialTextView pickDate, @NonNull Flow pickDetailsFlow,
      @NonNull MaterialTextView pickTime, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvPickContactValue,
      @NonNull MaterialTextView tvPickDateValue, @NonNull MaterialTextView tvPickTimeValue) {
    this.rootView = rootView;
    this.btnUpsertReminder = btnUpsertReminder;
    this.clPickContact = clPickContact;
    this.clPickDate = clPickDate;
    this.clPickTime = clPickTime;
    this.description = description;
    this.etDescription = etDescription;
    this.etReminderTitle = etReminderTitle;
    this.imgPickContact = imgPickContact;
    this.imgPickDate = imgPickDate;
    this.imgPickTime = imgPickTime;
    this.main = main;
    this.pickContact = pickContact;
    this.pickDate = pickDate;
    this.pickDetailsFlow = pickDetailsFlow;
    this.pickTime = pickTime;
    this.title = title;
    this.toolbar = toolbar;
    this.tvPickContactValue = tvPickContactValue;
    this.tvPickDateValue = tvPickDateValue;
    this.tvPickTimeValue = tvPickTimeValue;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, the same as the three-argument form called with
   * null and false.
   */
  @NonNull
  public static ActivityReminderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached; parent, when given, only supplies its layout params.
   * attachToParent true then adds the root with addView, which needs a non-null parent and happens
   * before bind, so a bind failure can leave the root already attached.
   */
  @NonNull
  public static ActivityReminderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reminder_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null result jumps past the return with id naming the failed lookup; lookups follow field
    // order, so with both btn_upsert_reminder and et_description absent, btn_upsert_reminder is
    // the one named.
    missingId: {
      id = R.id.btn_upsert_reminder;
      // A view found under this ID but of another class fails the cast with ClassCastException,
      // which bypasses the missing-view message.
      MaterialButton btnUpsertReminder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpsertReminder == null) {
        break missingId;
      }

      id = R.id.cl_pick_contact;
      ConstraintLayout clPickContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickContact == null) {
        break missingId;
      }

      id = R.id.cl_pick_date;
      ConstraintLayout clPickDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickDate == null) {
        break missingId;
      }

      id = R.id.cl_pick_time;
      ConstraintLayout clPickTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPickTime == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_reminder_title;
      TextInputEditText etReminderTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReminderTitle == null) {
        break missingId;
      }

      id = R.id.img_pick_contact;
      AppCompatImageView imgPickContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPickContact == null) {
        break missingId;
      }

      id = R.id.img_pick_date;
      AppCompatImageView imgPickDate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPickDate == null) {
        break missingId;
      }

      id = R.id.img_pick_time;
      AppCompatImageView imgPickTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPickTime == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it sets no id; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pick_contact;
      MaterialTextView pickContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickContact == null) {
        break missingId;
      }

      id = R.id.pick_date;
      MaterialTextView pickDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.pick_details_flow;
      Flow pickDetailsFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (pickDetailsFlow == null) {
        break missingId;
      }

      id = R.id.pick_time;
      MaterialTextView pickTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pick_contact_value;
      MaterialTextView tvPickContactValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickContactValue == null) {
        break missingId;
      }

      id = R.id.tv_pick_date_value;
      MaterialTextView tvPickDateValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickDateValue == null) {
        break missingId;
      }

      id = R.id.tv_pick_time_value;
      MaterialTextView tvPickTimeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast here is the same one
      // already made for main, so it cannot fail at this point.
      return new ActivityReminderPreviewBinding((ConstraintLayout) rootView, btnUpsertReminder,
          clPickContact, clPickDate, clPickTime, description, etDescription, etReminderTitle,
          imgPickContact, imgPickDate, imgPickTime, main, pickContact, pickDate, pickDetailsFlow,
          pickTime, title, toolbar, tvPickContactValue, tvPickDateValue, tvPickTimeValue);
    }
    // id still holds the ID whose lookup returned null; getResourceName expands it to the
    // package-qualified name shown in the message, so a missing pick_details_flow yields a message
    // naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
