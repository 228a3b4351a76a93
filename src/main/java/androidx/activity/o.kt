/*
 * Runs one of four deferred actions chosen by kind, each using an integer index and a payload
 * together with the target. Kind 0 delivers a result for the request code index, and kind 1
 * reports a failed IntentSender launch for that code. Kind 2 passes index and payload to another
 * object, and any other kind uploads a file, recording timings only if the upload finished within
 * index seconds.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender

import com.cellrebel.sdk.networking.ApiClient
import com.cellrebel.sdk.networking.beans.request.FileTransferMetric
import com.cellrebel.sdk.networking.beans.response.ProgressRequestBody
import com.cellrebel.sdk.workers.CollectFileTransferMetricsWorker

import java.io.File
import java.io.Serializable

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class o(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val result = (payload as androidx.activity.result.contract.a).a
                // index is the request code. A code with no registered key is ignored.
                val requestKey = (target as p).a_4[index]

                if (requestKey != null) {
                    val callbackRegistration = (target as p).e.get(requestKey) as androidx.activity.result.f?

                    if (callbackRegistration?.a != null) {
                        val callback = callbackRegistration.a
                        // The callback gets the result only if the key was still in d, and
                        // removing it prevents a second delivery. With no callback, the result is
                        // kept in f under the key.
                        if ((target as p).d.remove(requestKey)) {
                            callback.b(result)
                        }
                    } else {
                        (target as p).g_2.remove(requestKey)
                        (target as p).f[requestKey] = result
                    }
                }
            }
            // The failure is reported as result code 0, with the SendIntentException in an extra
            // of an otherwise empty intent.
            1 -> {
                (target as p).a(
                    index,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException?)
                )
            }
            2 -> {
                val worker = target as androidx.profileinstaller.a
                (worker.d_2 as androidx.profileinstaller.c).a(index, payload as Serializable?)
            }
            else -> {
                val worker = target as CollectFileTransferMetricsWorker
                try {
                    val file = File(worker.l)
                    val requestBody = ProgressRequestBody(RequestBody.create(MediaType.parse("multipart/*"), file))
                    val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val uploadStartTime = System.currentTimeMillis()
                    val uploadResponse = ApiClient.a().m(worker.n + "/uploadFile", multipartBody).execute()

                    if (uploadResponse.isSuccessful) {
                        val time = System.currentTimeMillis() - uploadStartTime
                        // index is a limit in seconds. With index 10, a successful upload that
                        // took 12000 ms is not recorded, because 12000 is greater than 10000.
                        if (time <= index * 1000) {
                            // Time to first byte is measured from the same start time as the full
                            // upload.
                            val timeToFirstByte = requestBody.firstByteTime - uploadStartTime
                            (payload as FileTransferMetric).isFileUpLoaded(true)
                            payload.upLoadFileTime(time)
                            payload.uploadFirstByteTime(timeToFirstByte)
                        }
                    }
                } catch (expected: OutOfMemoryError) {
                } catch (expected: Exception) {
                }
            }
        }
    }
}
