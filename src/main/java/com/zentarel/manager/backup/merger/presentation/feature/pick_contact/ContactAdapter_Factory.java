/*
 * Builds ContactAdapter instances for the dependency graph from a Context provider: get() pulls a
 * Context on each call and passes it to newInstance, which calls the constructor directly. The two
 * create overloads differ only in whether a javax.inject.Provider must first be adapted with
 * Providers.asDaggerProvider.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import android.content.Context;

public final class ContactAdapter_Factory implements dagger.internal.Factory<ContactAdapter> {
  private final dagger.internal.Provider<Context> contextProvider;

  public ContactAdapter_Factory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactAdapter get() {
    // No caching happens here, so each get() call returns a new adapter.
    return newInstance(contextProvider.get());
  }

  public static ContactAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ContactAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ContactAdapter_Factory create(dagger.internal.Provider<Context> contextProvider) {
    return new ContactAdapter_Factory(contextProvider);
  }

  public static ContactAdapter newInstance(Context context) {
    return new ContactAdapter(context);
  }
}
