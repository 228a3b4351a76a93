package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.content.Context;

import dagger.internal.d;

/**
 * Builds a new ContactAccountsAdapter on every get(); nothing is cached here.
 */
public final class ContactAccountsAdapter_Factory implements d {
  private final d contextProvider;

  public ContactAccountsAdapter_Factory(d contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAccountsAdapter get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The Provider goes through com.bumptech.glide.d.g, giving the same factory as the d overload.
   */
  public static ContactAccountsAdapter_Factory create(javax.inject.Provider contextProvider) {
    return new ContactAccountsAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static ContactAccountsAdapter_Factory create(d contextProvider) {
    return new ContactAccountsAdapter_Factory(contextProvider);
  }

  public static ContactAccountsAdapter newInstance(Context context) {
    return new ContactAccountsAdapter(context);
  }
}
