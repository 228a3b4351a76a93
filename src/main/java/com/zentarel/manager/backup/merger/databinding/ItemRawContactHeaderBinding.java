/*
 * Inflates the item_raw_contact_header layout and keeps typed references to its ConstraintLayout
 * root, a constraint Barrier and three text views found by id. Both inflate overloads route the
 * inflated root to bind, which checks the four ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemRawContactHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so other views
   * constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final MaterialTextView tvDuplicateCount;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  @NonNull
  public final MaterialTextView tvMergeDuplicate;

  private ItemRawContactHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull MaterialTextView tvDuplicateCount,
      @NonNull MaterialTextView tvHeaderTitle, @NonNull MaterialTextView tvMergeDuplicate) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.tvDuplicateCount = tvDuplicateCount;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMergeDuplicate = tvMergeDuplicate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRawContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRawContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true the
    // root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_raw_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRawContactHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_end;
      // barrier_end is checked before the text views, so its absence is reported even if they are
      // missing too.
      Barrier barrierEnd = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_count;
      MaterialTextView tvDuplicateCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateCount == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      MaterialTextView tvHeaderTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_merge_duplicate;
      MaterialTextView tvMergeDuplicate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeDuplicate == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemRawContactHeaderBinding((ConstraintLayout) rootView, barrierEnd,
          tvDuplicateCount, tvHeaderTitle, tvMergeDuplicate);
    }
    // Message form: Missing required view with ID: package:id/tv_merge_duplicate when
    // tv_merge_duplicate is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
