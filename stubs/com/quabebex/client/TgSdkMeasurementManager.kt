// Stand-in for the entry point of the Teragence measurement SDK (the class behind the
// "TgSdkMeasurementManager" log tag of com.quabebex.client, the SDK's client code in the tree;
// the entry point itself is not in the tree and no registry serves the SDK). Its measurements go
// to Teragence's server, which is not reached here: no measurement is started, and
// startMeasurement reports that through its error callback.
package com.quabebex.client

import android.content.Context
import java.io.IOException

class TgSdkMeasurementManager(context: Context) {
    /** Starts periodic measurements; each upload answers [onSuccess] with the server's reply or [onError]. */
    fun startMeasurement(onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        onError(IOException("No measurement service is available"))
    }

    fun stopMeasurement() {
    }
}
