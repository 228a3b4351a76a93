package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.content.Context;

import dagger.internal.d;

/**
 * Builds a new ContactAccountPickerAdapter on every get(); nothing is cached here.
 */
public final class ContactAccountPickerAdapter_Factory implements d {
  private final d contextProvider;

  public ContactAccountPickerAdapter_Factory(d contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAccountPickerAdapter get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The Provider goes through com.bumptech.glide.d.g, giving the same factory as the d overload.
   */
  public static ContactAccountPickerAdapter_Factory create(javax.inject.Provider contextProvider) {
    return new ContactAccountPickerAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static ContactAccountPickerAdapter_Factory create(d contextProvider) {
    return new ContactAccountPickerAdapter_Factory(contextProvider);
  }

  public static ContactAccountPickerAdapter newInstance(Context context) {
    return new ContactAccountPickerAdapter(context);
  }
}
