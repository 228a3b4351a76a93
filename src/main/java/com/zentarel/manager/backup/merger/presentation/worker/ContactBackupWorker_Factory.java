package com.zentarel.manager.backup.merger.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;

import dagger.internal.Provider;

public final class ContactBackupWorker_Factory {
  private final Provider contactBackupRepositoryProvider;

  public ContactBackupWorker_Factory(Provider contactBackupRepositoryProvider) {
    this.contactBackupRepositoryProvider = contactBackupRepositoryProvider;
  }

  /**
   * The repository is fetched from its provider on every call, so each worker gets whatever that
   * provider yields at that moment.
   */
  public ContactBackupWorker get(Context context,
      WorkerParameters params) {
    return newInstance(context, params, (ContactBackupRepository) contactBackupRepositoryProvider.get());
  }

  public static ContactBackupWorker_Factory create(
      Provider contactBackupRepositoryProvider) {
    return new ContactBackupWorker_Factory(contactBackupRepositoryProvider);
  }

  /**
   * Overload for the javax provider type. The converted result is stored as the dagger Provider
   * that get() reads.
   */
  public static ContactBackupWorker_Factory create(
      javax.inject.Provider contactBackupRepositoryProvider) {
    return new ContactBackupWorker_Factory(dagger.internal.Providers.asDaggerProvider(contactBackupRepositoryProvider));
  }

  /**
   * Builds a worker directly from an already obtained repository, without going through any
   * provider.
   */
  public static ContactBackupWorker newInstance(Context context, WorkerParameters params,
      ContactBackupRepository contactBackupRepository) {
    return new ContactBackupWorker(context, params, contactBackupRepository);
  }
}
