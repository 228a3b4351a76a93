package com.example.mylibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds typed references to the views of the reminder_color_list_item layout that ReminderColorAdapter
 * uses. The adapter looks the views up itself (it also checks color_button_image, which is not
 * kept) and builds the binding from them.
 */
public final class ReminderColorListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final FrameLayout colorButton;

  @NonNull
  public final FrameLayout selectedIndicator;

  public ReminderColorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorIcon, @NonNull FrameLayout colorButton,
      @NonNull FrameLayout selectedIndicator) {
    this.rootView = rootView;
    this.colorIcon = colorIcon;
    this.colorButton = colorButton;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
