/*
 * Binds the fragment_number layout, a ConstraintLayout that holds two lists, an empty-state image
 * and text, a date picker, a title input and add, cancel and save buttons. inflate creates the
 * view tree and passes it to bind. bind finds each of the twelve child views by ID and hands them
 * to the private constructor. If any lookup fails, bind throws instead, so a returned binding
 * never holds a null field. The fields are public and final, so callers read the views directly
 * and can't reassign them.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.example.mylibrary.R;
import com.example.mylibrary.calling.custom.DateTimePicker;

/**
 * Holds typed references to the views of the fragment_number layout (the after-call reminder
 * tab: list, empty state and the form that sets a reminder).
 */
public final class FragmentNumberBinding {
  /**
   * The layout's root, given out through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  /**
   * colorList and recyclerView are both RecyclerView, so only their different IDs keep them apart;
   * the types alone can't catch a swap.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, but here it is
   * bound like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText titleInput;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton,
      @NonNull Button cancelButton,
      @NonNull RecyclerView colorList,
      @NonNull DateTimePicker datePicker,
      @NonNull ImageView emptyImage,
      @NonNull TextView emptyText,
      @NonNull Group group,
      @NonNull ImageView icon,
      @NonNull LinearLayout inputLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull Button saveButton,
      @NonNull EditText titleInput) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.colorList = colorList;
    this.datePicker = datePicker;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.group = group;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.titleInput = titleInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // the explicit addView attaches the view. A null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its ID.
    int id;
    // The lookups run in field order, and the block is left at the first null. Example: if
    // datePicker and titleInput are both missing, the datePicker check breaks out first, so only
    // datePicker's ID reaches the error message.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // findChildViewById searches beneath rootView and casts to the declared type, so a view with
      // this ID but of another class throws ClassCastException here rather than returning null.
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Only reached when all twelve views were found, so every constructor argument is non-null.
      return new FragmentNumberBinding((ConstraintLayout) rootView, addButton, cancelButton, colorList, datePicker, emptyImage, emptyText, group, icon, inputLayout, recyclerView, saveButton, titleInput);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
