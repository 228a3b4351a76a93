package com.zentarel.manager.backup.merger.presentation.worker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes this worker's assisted factory as a WorkerAssistedFactory binding.
 */
public interface ContactBackupWorker_HiltModule {
  WorkerAssistedFactory bind(ContactBackupWorker_AssistedFactory factory);
}
