/*
 * Binds the views of R.layout.activity_reminder_completion to public final fields. inflate creates
 * the view tree from that layout and passes its root to bind. bind finds each of the fourteen
 * child views, casts each one and passes them with the root to the private constructor. Because
 * the constructor is private and bind calls it only after every lookup succeeds, no instance has a
 * null field.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityReminderCompletionBinding {
  /**
   * The root given to bind; main is the same object under a second name, and getRoot and
   * getRootLayout return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so callers read the
   * views directly but cannot swap them.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final AppCompatImageView imgDescription;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactValue;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionValue;

  @NonNull
  public final MaterialTextView tvEventDateTime;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleValue;

  private ActivityReminderCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView imgContact,
      @NonNull AppCompatImageView imgDescription, @NonNull AppCompatImageView imgTitle,
      @NonNull ConstraintLayout main, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvContactName, @NonNull MaterialTextView tvContactValue,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvDescriptionValue,
      @NonNull MaterialTextView tvEventDateTime, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTitleValue) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.clDescription = clDescription;
    this.clTitle = clTitle;
    this.imgContact = imgContact;
    this.imgDescription = imgDescription;
    this.imgTitle = imgTitle;
    this.main = main;
    this.toolbar = toolbar;
    this.tvContactName = tvContactName;
    this.tvContactValue = tvContactValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvEventDateTime = tvEventDateTime;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  /**
   * Same object as getRootLayout, widened to View.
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
   * Builds the layout with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityReminderCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attachToRoot false: it supplies layout params for the
   * root but does not receive it. The root is added by hand only when attachToParent is true,
   * which then needs a non-null parent; addView runs before bind, so a missing view can throw
   * after the root is already attached.
   */
  @NonNull
  public static ActivityReminderCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reminder_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderCompletionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed; for example,
    // with both cl_title and tv_title absent, cl_title is checked first and is the one named.
    missingId: {
      id = R.id.cl_contact;
      // A view found under this ID but of another class throws ClassCastException at this cast
      // rather than the missing-view error.
      ConstraintLayout clContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_description;
      ConstraintLayout clDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_contact;
      AppCompatImageView imgContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_description;
      AppCompatImageView imgDescription = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // No lookup for main: the root is cast directly, and id still holds R.id.img_title at this
      // point.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      MaterialTextView tvContactName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_value;
      MaterialTextView tvContactValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_value;
      MaterialTextView tvDescriptionValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tv_event_date_time;
      MaterialTextView tvEventDateTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      MaterialTextView tvTitleValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast here already
      // succeeded for main, so it cannot fail now.
      return new ActivityReminderCompletionBinding((ConstraintLayout) rootView, clContact,
          clDescription, clTitle, imgContact, imgDescription, imgTitle, main, toolbar, tvContactName,
          tvContactValue, tvDescription, tvDescriptionValue, tvEventDateTime, tvTitle, tvTitleValue);
    }
    // id holds the last ID tried, the one that came back null; getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
