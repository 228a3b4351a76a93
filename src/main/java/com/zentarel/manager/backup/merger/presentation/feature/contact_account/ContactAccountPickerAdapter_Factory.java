/*
 * Dagger factory that builds a new ContactAccountPickerAdapter from a Context provider on each
 * get. Both create overloads lead to the same constructor. newInstance is the plain construction
 * step, usable when a Context is already at hand.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAccountPickerAdapter_Factory implements Factory {
  /**
   * Not read at construction; only get reads it.
   */
  private final Provider contextProvider;

  public ContactAccountPickerAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAccountPickerAdapter get() {
    // Nothing is cached, so two get calls return two separate adapters. The Context cast fails if
    // the binding supplies another type.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The Provider goes through Providers.asDaggerProvider, giving the same factory as the Dagger Provider overload.
   */
  public static ContactAccountPickerAdapter_Factory create(javax.inject.Provider contextProvider) {
    return new ContactAccountPickerAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ContactAccountPickerAdapter_Factory create(Provider contextProvider) {
    return new ContactAccountPickerAdapter_Factory(contextProvider);
  }

  public static ContactAccountPickerAdapter newInstance(Context context) {
    return new ContactAccountPickerAdapter(context);
  }
}
