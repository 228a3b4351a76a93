/*
 * Restores contacts from VCF files as a foreground job and shows progress in a notification.
 * doWork creates the channel, goes foreground, and reads a file list and a JSON account from its
 * input data. It then collects the repository's progress flow and reposts the notification on each
 * update. It returns failure if the flow throws or emits the -1 marker.
 */
package com.zentarel.manager.backup.merger.presentation.worker

import android.accounts.Account
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Built through Hilt assisted injection: WorkManager supplies the context and parameters, and Hilt
 * supplies the repository.
 */
@HiltWorker
class ContactBackupWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val contactBackupRepository: ContactBackupRepository
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "ContactBackupWorker"
        private const val CHANNEL_ID = "contact_backup_channel"
        /**
         * The foreground notification and every progress update share this ID, so each update
         * replaces the notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 1
    }

    private fun createForegroundInfo(progress: String, percentage: Int = 0): ForegroundInfo {
        val notification = createNotification(progress, percentage)

        // On Q and later, the three-argument constructor tags the foreground service with the data
        // sync type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    private fun createNotification(progress: String, percentage: Int): Notification {

        // setProgress(100, percentage, false) draws a determinate bar, so a percentage of 45 fills
        // 45 of 100.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_person_preview_filled)
            .setContentTitle("Restoring Contacts")
            .setContentText(progress)
            .setProgress(100, percentage, false)
            .setColor(ContextCompat.getColor(context, R.color.primary_color))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)

            // The channel is created only when it is missing, so repeated runs keep the existing
            // channel and its settings.
            if (notificationManager != null && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "Contact Backup",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = "Contact Backup Progress"
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun updateNotification(progress: Pair<String, Int>) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.notify(NOTIFICATION_ID, createNotification(progress.first, progress.second))
    }


    override suspend fun doWork(): Result {

        createNotificationChannel()
        // The channel must exist before the foreground notification is posted on O and later,
        // which is why it is created first.
        setForeground(createForegroundInfo("Initializing..."))

        // A missing or non-array file list becomes an empty list; a non-String element throws
        // ClassCastException.
        val filesArray = (inputData.keyValueMap["file_path_list"] as? Array<*>)?.map { it as String }
            ?: emptyList()


        // Without an account JSON, the worker fails before any restore starts.
        val contactAccountJson =
            inputData.getString("contact_account") ?: return Result.failure()

        Timber.i("doWork 1: $contactAccountJson")


        // Malformed JSON yields a null account, which is still passed to the repository.
        val contactAccount = try {
            Gson().fromJson(contactAccountJson, Account::class.java)
        } catch (_: Exception) {
            null
        }



        Timber.i("doWork 2: $contactAccount")

        // Set from both the catch block and the collector, because the flow can fail by throwing
        // or by emitting the error marker.
        var restoreFailed = false
        contactBackupRepository.restoreVCFFile(
            filesArray, contactAccount
        ).catch { e ->
            // A restore error makes the worker report failure
            Timber.e(e, "doWork restore failed")
            restoreFailed = true
        }.collectLatest { progress ->
            // The repository reports a failed restore as the pair ("Error", -1).
            if (progress.second == -1) restoreFailed = true
            Timber.i("doWork progress: ${progress.second}")
            updateNotification(progress)
        }
        Timber.i("doWork 3: ")
        // catch swallows the exception and lets the flow complete, so this flag is the only way an
        // upstream error reaches the result.
        if (restoreFailed) return Result.failure()
        return Result.success()
    }
}
