/*
 * Holds typed references to the views of the activity_contact_accounts layout: a text view, a
 * button, a checkbox, a nested ConstraintLayout, a divider, a Group, a RecyclerView, a toolbar and
 * more text views. inflate creates the tree from the layout and delegates to bind. bind resolves
 * each child by id beneath the root in a fixed order and only constructs the binding once every
 * lookup has succeeded. The root is reused for both rootView and main rather than looked up. When
 * a required view is absent, bind throws a NullPointerException naming the first id in that order
 * that could not be found, and no binding is produced.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactAccountsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same ConstraintLayout instance is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView account;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialCheckBox cbPhoneOnlyContact;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clPhoneOnly;

  @NonNull
  public final MaterialDivider dividerPhoneOnly;

  @NonNull
  public final Group groupAccount;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvContactAccount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvPhoneOnlyDescription;

  @NonNull
  public final MaterialTextView tvPhoneOnlyTitle;

  /**
   * Only bind calls this constructor, after every argument has been found non-null, so each public
   * field is filled once and never reassigned.
   */
  private ActivityContactAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView account, @NonNull MaterialButton btnOkay,
      @NonNull MaterialCheckBox cbPhoneOnlyContact, @NonNull ConstraintLayout clPhoneOnly,
      @NonNull MaterialDivider dividerPhoneOnly, @NonNull Group groupAccount,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvContactAccount,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvPhoneOnlyDescription,
      @NonNull MaterialTextView tvPhoneOnlyTitle) {
    this.rootView = rootView;
    this.account = account;
    this.btnOkay = btnOkay;
    this.cbPhoneOnlyContact = cbPhoneOnlyContact;
    this.clPhoneOnly = clPhoneOnly;
    this.dividerPhoneOnly = dividerPhoneOnly;
    this.groupAccount = groupAccount;
    this.main = main;
    this.rvContactAccount = rvContactAccount;
    this.toolbar = toolbar;
    this.tvPhoneOnlyDescription = tvPhoneOnlyDescription;
    this.tvPhoneOnlyTitle = tvPhoneOnlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot() in the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so parent is used just for layout params, and
    // any attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_contact_accounts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAccountsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.account;
      MaterialTextView account = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cb_phone_only_contact;
      MaterialCheckBox cbPhoneOnlyContact = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneOnlyContact == null) {
        break missingId;
      }

      id = R.id.cl_phone_only;
      ConstraintLayout clPhoneOnly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhoneOnly == null) {
        break missingId;
      }

      id = R.id.divider_phone_only;
      MaterialDivider dividerPhoneOnly = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneOnly == null) {
        break missingId;
      }

      id = R.id.group_account;
      Group groupAccount = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      // Cast rather than looked up: findChildViewById searches beneath the root and skips the root
      // itself, so the root is taken directly as main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_contact_account;
      RecyclerView rvContactAccount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_only_description;
      MaterialTextView tvPhoneOnlyDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOnlyDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone_only_title;
      MaterialTextView tvPhoneOnlyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOnlyTitle == null) {
        break missingId;
      }

      return new ActivityContactAccountsBinding((ConstraintLayout) rootView, account, btnOkay,
          cbPhoneOnlyContact, clPhoneOnly, dividerPhoneOnly, groupAccount, main, rvContactAccount,
          toolbar, tvPhoneOnlyDescription, tvPhoneOnlyTitle);
    }
    // id holds the value from the last assignment before the break. For example, if btn_okay is
    // present but cb_phone_only_contact is not, id equals R.id.cb_phone_only_contact and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
