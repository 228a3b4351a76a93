package com.zentarel.manager.backup.merger.presentation.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Lets the Hilt worker factory build this worker from the context and parameters that WorkManager
 * supplies.
 */
public interface ContactBackupWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
