/*
 * Binds layout fragment_contact_group, a ScrollView root holding 27 MaterialTextView children, to
 * typed final fields. The inflate overloads inflate the layout and pass the root to bind, and bind
 * looks up every child by id, stopping at the first one that is missing. Most text views come in
 * pairs, a name followed by the same name with a Count suffix, and bind checks each pair in that
 * order. Only a root where all 27 lookups succeed produces an instance, so no field is ever null.
 */
package com.zentarel.manager.backup.merger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentarel.manager.backup.merger.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactGroupBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first four fields lack the tv prefix, yet bind treats them exactly like the others: found
   * by id, cast to MaterialTextView, and required.
   */
  @NonNull
  public final MaterialTextView backup;

  @NonNull
  public final MaterialTextView commonFields;

  @NonNull
  public final MaterialTextView duplicate;

  @NonNull
  public final MaterialTextView smartFilters;

  @NonNull
  public final MaterialTextView tvBackup;

  @NonNull
  public final MaterialTextView tvCompany;

  /**
   * Paired by name with tvCompany; bind looks it up immediately after that field, and a missing
   * count view fails the whole bind just as a missing label would.
   */
  @NonNull
  public final MaterialTextView tvCompanyCount;

  @NonNull
  public final MaterialTextView tvContactReminder;

  @NonNull
  public final MaterialTextView tvEmailDomain;

  @NonNull
  public final MaterialTextView tvEmailDomainCount;

  @NonNull
  public final MaterialTextView tvExactDuplicates;

  @NonNull
  public final MaterialTextView tvExactDuplicatesCount;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvJobTitleCount;

  /**
   * The one tv-prefixed field without a Count partner, so its lookup is followed directly by
   * tv_no_address.
   */
  @NonNull
  public final MaterialTextView tvMoreMissingField;

  @NonNull
  public final MaterialTextView tvNoAddress;

  @NonNull
  public final MaterialTextView tvNoAddressCount;

  @NonNull
  public final MaterialTextView tvNoEmail;

  @NonNull
  public final MaterialTextView tvNoEmailCount;

  @NonNull
  public final MaterialTextView tvNoName;

  @NonNull
  public final MaterialTextView tvNoNameCount;

  @NonNull
  public final MaterialTextView tvNoPhone;

  @NonNull
  public final MaterialTextView tvNoPhoneCount;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvPhoneCount;

  @NonNull
  public final MaterialTextView tvSameName;

  @NonNull
  public final MaterialTextView tvSameNameCount;

  /**
   * All 27 view parameters share one type, so the compiler cannot catch two swapped arguments; the
   * argument order in bind must match this list exactly.
   */
  private FragmentContactGroupBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView backup,
      @NonNull MaterialTextView commonFields, @NonNull MaterialTextView duplicate,
      @NonNull MaterialTextView smartFilters, @NonNull MaterialTextView tvBackup,
      @NonNull MaterialTextView tvCompany, @NonNull MaterialTextView tvCompanyCount,
      @NonNull MaterialTextView tvContactReminder, @NonNull MaterialTextView tvEmailDomain,
      @NonNull MaterialTextView tvEmailDomainCount, @NonNull MaterialTextView tvExactDuplicates,
      @NonNull MaterialTextView tvExactDuplicatesCount, @NonNull MaterialTextView tvJobTitle,
      @NonNull MaterialTextView tvJobTitleCount, @NonNull MaterialTextView tvMoreMissingField,
      @NonNull MaterialTextView tvNoAddress, @NonNull MaterialTextView tvNoAddressCount,
      @NonNull MaterialTextView tvNoEmail, @NonNull MaterialTextView tvNoEmailCount,
      @NonNull MaterialTextView tvNoName, @NonNull MaterialTextView tvNoNameCount,
      @NonNull MaterialTextView tvNoPhone, @NonNull MaterialTextView tvNoPhoneCount,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvPhoneCount,
      @NonNull MaterialTextView tvSameName, @NonNull MaterialTextView tvSameNameCount) {
    this.rootView = rootView;
    this.backup = backup;
    this.commonFields = commonFields;
    this.duplicate = duplicate;
    this.smartFilters = smartFilters;
    this.tvBackup = tvBackup;
    this.tvCompany = tvCompany;
    this.tvCompanyCount = tvCompanyCount;
    this.tvContactReminder = tvContactReminder;
    this.tvEmailDomain = tvEmailDomain;
    this.tvEmailDomainCount = tvEmailDomainCount;
    this.tvExactDuplicates = tvExactDuplicates;
    this.tvExactDuplicatesCount = tvExactDuplicatesCount;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleCount = tvJobTitleCount;
    this.tvMoreMissingField = tvMoreMissingField;
    this.tvNoAddress = tvNoAddress;
    this.tvNoAddressCount = tvNoAddressCount;
    this.tvNoEmail = tvNoEmail;
    this.tvNoEmailCount = tvNoEmailCount;
    this.tvNoName = tvNoName;
    this.tvNoNameCount = tvNoNameCount;
    this.tvNoPhone = tvNoPhone;
    this.tvNoPhoneCount = tvNoPhoneCount;
    this.tvPhone = tvPhone;
    this.tvPhoneCount = tvPhoneCount;
    this.tvSameName = tvSameName;
    this.tvSameNameCount = tvSameNameCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so a layout missing any required view fails here
    // rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentContactGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first missing id ends the block. If tv_no_email_count
    // and tv_phone were both absent, bind would break at tv_no_email_count, the 19th of 27
    // lookups, and name only that id.
    missingId: {
      id = R.id.backup;
      MaterialTextView backup = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.common_fields;
      MaterialTextView commonFields = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commonFields == null) {
        break missingId;
      }

      id = R.id.duplicate;
      MaterialTextView duplicate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.smart_filters;
      MaterialTextView smartFilters = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (smartFilters == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      MaterialTextView tvBackup = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_company;
      MaterialTextView tvCompany = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Each Count view is looked up right after its partner, so for an id pair the earlier one is
      // reported when both are missing.
      id = R.id.tv_company_count;
      MaterialTextView tvCompanyCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_contact_reminder;
      MaterialTextView tvContactReminder = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactReminder == null) {
        break missingId;
      }

      id = R.id.tv_email_domain;
      MaterialTextView tvEmailDomain = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDomain == null) {
        break missingId;
      }

      id = R.id.tv_email_domain_count;
      MaterialTextView tvEmailDomainCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDomainCount == null) {
        break missingId;
      }

      id = R.id.tv_exact_duplicates;
      MaterialTextView tvExactDuplicates = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExactDuplicates == null) {
        break missingId;
      }

      id = R.id.tv_exact_duplicates_count;
      MaterialTextView tvExactDuplicatesCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExactDuplicatesCount == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      MaterialTextView tvJobTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_title_count;
      MaterialTextView tvJobTitleCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitleCount == null) {
        break missingId;
      }

      // A view with this id but not a MaterialTextView would fail at this cast with a
      // ClassCastException rather than the missing-view exception below.
      id = R.id.tv_more_missing_field;
      MaterialTextView tvMoreMissingField = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMissingField == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      MaterialTextView tvNoAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_no_address_count;
      MaterialTextView tvNoAddressCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddressCount == null) {
        break missingId;
      }

      id = R.id.tv_no_email;
      MaterialTextView tvNoEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmail == null) {
        break missingId;
      }

      id = R.id.tv_no_email_count;
      MaterialTextView tvNoEmailCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmailCount == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      MaterialTextView tvNoName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      id = R.id.tv_no_name_count;
      MaterialTextView tvNoNameCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNameCount == null) {
        break missingId;
      }

      id = R.id.tv_no_phone;
      MaterialTextView tvNoPhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_phone_count;
      MaterialTextView tvNoPhoneCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhoneCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialTextView tvPhone = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_count;
      MaterialTextView tvPhoneCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCount == null) {
        break missingId;
      }

      id = R.id.tv_same_name;
      MaterialTextView tvSameName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSameName == null) {
        break missingId;
      }

      id = R.id.tv_same_name_count;
      MaterialTextView tvSameNameCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSameNameCount == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the root is cast to ScrollView, so a root of
      // another type fails here.
      return new FragmentContactGroupBinding((ScrollView) rootView, backup, commonFields,
          duplicate, smartFilters, tvBackup, tvCompany, tvCompanyCount, tvContactReminder,
          tvEmailDomain, tvEmailDomainCount, tvExactDuplicates, tvExactDuplicatesCount, tvJobTitle,
          tvJobTitleCount, tvMoreMissingField, tvNoAddress, tvNoAddressCount, tvNoEmail,
          tvNoEmailCount, tvNoName, tvNoNameCount, tvNoPhone, tvNoPhoneCount, tvPhone, tvPhoneCount,
          tvSameName, tvSameNameCount);
    }
    // Converts the id of the first failed lookup into its resource name for the message; the later
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
