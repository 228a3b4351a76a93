/*
 * Builds one of several values for activity s, chosen by kind, so that each value can be passed
 * around as a zero-argument function. Kind 2 wraps a kind-1 instance, whose call reports the
 * activity as fully drawn. The last kind creates a dispatcher and, from API 33, registers it on
 * the main thread, posting the registration when called from another thread.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.d0

import kotlin.jvm.internal.Lambda

class q(@JvmField val activity: s, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> d0(activity.application, activity, if (activity.intent != null) activity.intent.extras else null)
            1 -> activity.reportFullyDrawn()
            2 -> v(activity.reportFullyDrawnExecutor, q(activity, 1))
            else -> {
                val dispatcher: E = E(d(activity, 1))

                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(r(0, activity, dispatcher))
                    } else {
                        s.addObserverForBackInvoker(activity, dispatcher)
                    }
                }
                dispatcher
            }
        }
}
