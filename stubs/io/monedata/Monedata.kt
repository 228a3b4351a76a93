// Stand-in for the Monedata SDK (location data collection for Monedata and its partners), which no
// registry serves. There is no Monedata service here: nothing is collected or sent, and
// initialize reports through its callback that the SDK did not start.
package io.monedata

import android.content.Context

object Monedata {
    /** Whether collection runs; it never does here. */
    var isStarted: Boolean = false
        private set

    /** Starts collection with the app's asset key when [consent] is given; [callback] gets the result. */
    fun initialize(context: Context, assetKey: String, consent: Boolean, callback: (Boolean) -> Unit) {
        isStarted = false
        callback(isStarted)
    }

    /** Stops collection. */
    fun stop(context: Context) {
        isStarted = false
    }
}
