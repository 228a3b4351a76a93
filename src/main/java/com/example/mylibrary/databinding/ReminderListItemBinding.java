/*
 * Binds one reminder_list_item row: a LinearLayout holding a delete icon, a color image and time
 * and title texts. inflate creates the row and passes it to bind. bind finds the four views by ID
 * in order and throws, naming the first missing one, if any lookup fails. Only when all four are
 * found does it call the private constructor, so a binding's fields are never null.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.example.mylibrary.R;

/**
 * Holds typed references to the views of the reminder_list_item layout (one reminder of the
 * after-call reminder tab).
 */
public final class ReminderListItemBinding {
  /**
   * Returned by getRoot. bind casts the row view to LinearLayout, so a row with any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView reminderColor;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final TextView reminderTitle;

  private ReminderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteButton,
      @NonNull ImageView reminderColor,
      @NonNull TextView reminderTime,
      @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.reminderColor = reminderColor;
    this.reminderTime = reminderTime;
    this.reminderTitle = reminderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from one and the caller must attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; addView below does the attaching. attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reminder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its ID.
    int id;
    // id is set before each lookup, so when a check breaks out, it still holds the ID that failed.
    // Example: a row without reminderTime breaks out on the third check with id equal to
    // R.id.reminderTime.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reminderColor;
      ImageView reminderColor = ViewBindings.findChildViewById(rootView, id);
      if (reminderColor == null) {
        break missingId;
      }

      id = R.id.reminderTime;
      TextView reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // Reached only when the four lookups all succeeded; the return skips the throw that follows.
      return new ReminderListItemBinding((LinearLayout) rootView, deleteButton, reminderColor, reminderTime, reminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
