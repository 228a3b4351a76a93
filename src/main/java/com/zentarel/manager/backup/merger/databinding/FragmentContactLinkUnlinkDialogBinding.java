/*
 * Binds layout fragment_contact_link_unlink_dialog to typed fields of mixed widget types: a
 * button, a nested ConstraintLayout, an image view, a RecyclerView and three text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each of the seven
 * children by id and casts it to its field type, so a wrong id fails with an exception naming it
 * and a wrong widget type fails at its cast. A binding exists only when every lookup succeeds.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactLinkUnlinkDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnlink;

  /**
   * A child ConstraintLayout distinct from rootView; bind finds it by id beneath the root, not by
   * taking the root itself.
   */
  @NonNull
  public final ConstraintLayout clLinkAnotherAccount;

  @NonNull
  public final ShapeableImageView imgPreview;

  /**
   * The binding only holds the RecyclerView; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvLinkAnotherContact;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views already checked non-null.
   */
  private FragmentContactLinkUnlinkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUnlink, @NonNull ConstraintLayout clLinkAnotherAccount,
      @NonNull ShapeableImageView imgPreview, @NonNull RecyclerView rvAccount,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvLinkAnotherContact,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnUnlink = btnUnlink;
    this.clLinkAnotherAccount = clLinkAnotherAccount;
    this.imgPreview = imgPreview;
    this.rvAccount = rvAccount;
    this.tvCancel = tvCancel;
    this.tvLinkAnotherContact = tvLinkAnotherContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentContactLinkUnlinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactLinkUnlinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-suited layout params, while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_contact_link_unlink_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactLinkUnlinkDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup uses a different cast, so an id present on the wrong widget type throws
    // ClassCastException at its cast, while an absent id breaks here and ends in the exception
    // below.
    missingId: {
      id = R.id.btn_unlink;
      MaterialButton btnUnlink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
        break missingId;
      }

      id = R.id.cl_link_another_account;
      ConstraintLayout clLinkAnotherAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLinkAnotherAccount == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // If img_preview and rv_account were both absent, the block would already have broken at
      // img_preview, the third lookup, and only that id would be reported.
      id = R.id.rv_account;
      RecyclerView rvAccount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_link_another_contact;
      MaterialTextView tvLinkAnotherContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAnotherContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws even with every
      // child found.
      return new FragmentContactLinkUnlinkDialogBinding((ConstraintLayout) rootView, btnUnlink,
          clLinkAnotherAccount, imgPreview, rvAccount, tvCancel, tvLinkAnotherContact, tvTitle);
    }
    // The id kept from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
