package com.zentarel.manager.backup.merger.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Adapts the generated factory to the assisted-factory interface. Each create call asks the
 * delegate for a new worker.
 */
public final class ContactBackupWorker_AssistedFactory_Impl implements ContactBackupWorker_AssistedFactory {
  private final ContactBackupWorker_Factory delegateFactory;

  public ContactBackupWorker_AssistedFactory_Impl(ContactBackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactBackupWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both overloads wrap the same kind of new adapter. They differ only in the declared provider
   * type they return.
   */
  public static javax.inject.Provider create(ContactBackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ContactBackupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(ContactBackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ContactBackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
