package com.zentarel.manager.backup.merger.presentation.di;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.data.database.DatabaseClient;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Supplies ContactDao from a DatabaseClient. Each get() asks the module again, and no instance is
 * kept in this class.
 */
public final class AppModule_ProvideContactDaoFactory implements d {
  private final AppModule module;

  private final d databaseClientProvider;

  public AppModule_ProvideContactDaoFactory(AppModule module, d databaseClientProvider) {
    this.module = module;
    this.databaseClientProvider = databaseClientProvider;
  }

  /**
   * Passes the Provider through com.bumptech.glide.d.g so the field holds a d, the same type the
   * other create stores.
   */
  public static AppModule_ProvideContactDaoFactory create(AppModule module,
      Provider databaseClientProvider) {
    return new AppModule_ProvideContactDaoFactory(module, com.bumptech.glide.d.g(databaseClientProvider));
  }

  public static ContactDao provideContactDao(AppModule instance, DatabaseClient databaseClient) {
    ContactDao contactDao = instance.provideContactDao(databaseClient);
    c.l(contactDao);
    return contactDao;
  }

  public static AppModule_ProvideContactDaoFactory create(AppModule module,
      d databaseClientProvider) {
    return new AppModule_ProvideContactDaoFactory(module, databaseClientProvider);
  }

  @Override
  public ContactDao get() {
    // The DatabaseClient is fetched and cast on every call. A provider of another type throws
    // ClassCastException here.
    return provideContactDao(module, (DatabaseClient) databaseClientProvider.get());
  }
}
