/*
 * Produces the DatabaseClient by reading a Context and the IO dispatcher from their providers and
 * passing them to the module's provideRoomDatabaseClient. A null from the module stops with an
 * exception instead of being returned. Each get() asks both providers and the module again, so
 * this factory holds no instance of its own; DatabaseClient is also the input the ReminderDao
 * factory takes through its provider.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.DatabaseClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideRoomDatabaseClientFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  /**
   * Only the IO dispatcher is taken; the main and default dispatchers play no part in building the
   * client.
   */
  private final dagger.internal.Provider ioDispatcherProvider;

  public AppModule_ProvideRoomDatabaseClientFactory(AppModule module,
      dagger.internal.Provider contextProvider, dagger.internal.Provider ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DatabaseClient get() {
    return provideRoomDatabaseClient(module, (Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static AppModule_ProvideRoomDatabaseClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapt the javax.inject providers to the Dagger provider type.
    return new AppModule_ProvideRoomDatabaseClientFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AppModule_ProvideRoomDatabaseClientFactory create(AppModule module,
      dagger.internal.Provider contextProvider, dagger.internal.Provider ioDispatcherProvider) {
    return new AppModule_ProvideRoomDatabaseClientFactory(module, contextProvider, ioDispatcherProvider);
  }

  /**
   * Callable without a factory instance; the arguments reach the module unchanged, and a null
   * result triggers NullPointerException from checkNotNullFromProvides.
   */
  public static DatabaseClient provideRoomDatabaseClient(AppModule instance, Context context,
      CoroutineDispatcher ioDispatcher) {
    DatabaseClient client = instance.provideRoomDatabaseClient(context, ioDispatcher);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
