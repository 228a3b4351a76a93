/*
 * Binds the activity_contact_backup layout to typed fields, including ConstraintLayout helpers
 * such as a Barrier, a Flow and a Group, and one child wrapped in its own binding. inflate creates
 * the tree from the layout without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind walks the required ids in a fixed order, casting each found view to its widget type.
 * The child at cl_no_data is instead handed to LayoutNoDataPlaceholderBinding.bind and stored as
 * that nested binding. The root is cast and reused as main. If an id cannot be found, bind stops
 * at it and throws a NullPointerException carrying that id's resource name.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactBackupBinding implements ViewBinding {
  /**
   * Root returned by getRoot; main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backupHistory;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialButton btnBackupNow;

  @NonNull
  public final ConstraintLayout clBackupDetails;

  /**
   * A nested binding built from the child at cl_no_data rather than the view itself; the inner
   * views of that child are reached through its fields.
   */
  @NonNull
  public final LayoutNoDataPlaceholderBinding clNoData;

  @NonNull
  public final Flow flowBottomOption;

  @NonNull
  public final Group groupData;

  @NonNull
  public final AppCompatImageView imgBackupInfo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvBackups;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAllBackupSize;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvLastBackupValue;

  @NonNull
  public final MaterialTextView tvRename;

  @NonNull
  public final MaterialTextView tvRestore;

  @NonNull
  public final MaterialTextView tvShare;

  /**
   * Called only from bind once every lookup has returned non-null, so all fields are set exactly
   * once.
   */
  private ActivityContactBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backupHistory, @NonNull Barrier barrierBottom,
      @NonNull MaterialButton btnBackupNow, @NonNull ConstraintLayout clBackupDetails,
      @NonNull LayoutNoDataPlaceholderBinding clNoData, @NonNull Flow flowBottomOption,
      @NonNull Group groupData, @NonNull AppCompatImageView imgBackupInfo,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvBackups,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvAllBackupSize,
      @NonNull MaterialTextView tvDelete, @NonNull MaterialTextView tvLastBackupValue,
      @NonNull MaterialTextView tvRename, @NonNull MaterialTextView tvRestore,
      @NonNull MaterialTextView tvShare) {
    this.rootView = rootView;
    this.backupHistory = backupHistory;
    this.barrierBottom = barrierBottom;
    this.btnBackupNow = btnBackupNow;
    this.clBackupDetails = clBackupDetails;
    this.clNoData = clNoData;
    this.flowBottomOption = flowBottomOption;
    this.groupData = groupData;
    this.imgBackupInfo = imgBackupInfo;
    this.main = main;
    this.rvBackups = rvBackups;
    this.toolbar = toolbar;
    this.tvAllBackupSize = tvAllBackupSize;
    this.tvDelete = tvDelete;
    this.tvLastBackupValue = tvLastBackupValue;
    this.tvRename = tvRename;
    this.tvRestore = tvRestore;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent-supplied layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says. parent only lends layout
    // params, and the conditional addView does any attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contact_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBackupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backup_history;
      MaterialTextView backupHistory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (backupHistory == null) {
        break missingId;
      }

      // Helper widgets such as this Barrier are looked up the same way as visible widgets and are
      // just as required.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_backup_now;
      MaterialButton btnBackupNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackupNow == null) {
        break missingId;
      }

      id = R.id.cl_backup_details;
      ConstraintLayout clBackupDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBackupDetails == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      // Kept as a plain View with no cast; its type is left to the nested binding built in the
      // next step.
      View clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }
      // Runs in the middle of the lookup order, so whatever the nested bind does, including
      // throwing, happens before flow_bottom_option and the later ids are checked.
      LayoutNoDataPlaceholderBinding binding_clNoData = LayoutNoDataPlaceholderBinding.bind(clNoData);

      id = R.id.flow_bottom_option;
      Flow flowBottomOption = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowBottomOption == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.img_backup_info;
      AppCompatImageView imgBackupInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackupInfo == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here, not the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_backups;
      RecyclerView rvBackups = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBackups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_backup_size;
      MaterialTextView tvAllBackupSize = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllBackupSize == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_last_backup_value;
      MaterialTextView tvLastBackupValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastBackupValue == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      MaterialTextView tvRename = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      MaterialTextView tvRestore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MaterialTextView tvShare = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // binding_clNoData, not the raw clNoData view, goes into the clNoData field.
      return new ActivityContactBackupBinding((ConstraintLayout) rootView, backupHistory,
          barrierBottom, btnBackupNow, clBackupDetails, binding_clNoData, flowBottomOption,
          groupData, imgBackupInfo, main, rvBackups, toolbar, tvAllBackupSize, tvDelete,
          tvLastBackupValue, tvRename, tvRestore, tvShare);
    }
    // id is whatever was assigned just before the break. If every view through tv_rename exists
    // but tv_restore does not, id equals R.id.tv_restore and the message reads Missing required
    // view with ID: followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
