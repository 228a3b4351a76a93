/*
 * Obtains a ContactDao by giving AppModule.provideContactDao a DatabaseClient read from the stored
 * provider. get() resolves the client and calls the module on every request, and the static
 * provideContactDao rejects a null DAO.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.data.database.DatabaseClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideContactDaoFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider databaseClientProvider;

  public AppModule_ProvideContactDaoFactory(AppModule module, dagger.internal.Provider databaseClientProvider) {
    this.module = module;
    this.databaseClientProvider = databaseClientProvider;
  }

  /**
   * Passes the Provider through Providers.asDaggerProvider so the field holds a Dagger Provider, the same type the
   * other create stores.
   */
  public static AppModule_ProvideContactDaoFactory create(AppModule module,
      Provider databaseClientProvider) {
    return new AppModule_ProvideContactDaoFactory(module, dagger.internal.Providers.asDaggerProvider(databaseClientProvider));
  }

  public static ContactDao provideContactDao(AppModule instance, DatabaseClient databaseClient) {
    ContactDao contactDao = instance.provideContactDao(databaseClient);
    // Throws if the module returned null, so a missing DAO fails at injection instead of later at
    // a call site.
    Preconditions.checkNotNullFromProvides(contactDao);
    return contactDao;
  }

  public static AppModule_ProvideContactDaoFactory create(AppModule module,
      dagger.internal.Provider databaseClientProvider) {
    // Used when the caller already has a Dagger Provider, so the provider is stored unwrapped.
    return new AppModule_ProvideContactDaoFactory(module, databaseClientProvider);
  }

  @Override
  public ContactDao get() {
    // The database client is requested anew on each get(); whether it is shared depends on how its
    // provider is bound.
    return provideContactDao(module, (DatabaseClient) databaseClientProvider.get());
  }
}
