/*
 * Dagger factory that builds a new ContactAccountsAdapter from a Context provider on each get. The
 * two create overloads differ only in the Provider type they accept, and newInstance is the
 * construction step on its own.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAccountsAdapter_Factory implements Factory {
  private final Provider contextProvider;

  public ContactAccountsAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAccountsAdapter get() {
    // No instance is reused: each call asks for a Context and returns a fresh adapter.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The Provider goes through Providers.asDaggerProvider, giving the same factory as the Dagger Provider overload.
   */
  public static ContactAccountsAdapter_Factory create(javax.inject.Provider contextProvider) {
    // The javax Provider is adapted to Dagger's type before it is stored.
    return new ContactAccountsAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ContactAccountsAdapter_Factory create(Provider contextProvider) {
    return new ContactAccountsAdapter_Factory(contextProvider);
  }

  public static ContactAccountsAdapter newInstance(Context context) {
    return new ContactAccountsAdapter(context);
  }
}
