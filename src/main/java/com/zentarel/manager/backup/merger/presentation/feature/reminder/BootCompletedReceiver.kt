package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the boot broadcast is matched, and it triggers no work here.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // Nothing is done on boot.
        }
    }
}
