// Stand-in for Microsoft Clarity (session analytics SDK): nothing is recorded or sent, so
// initialize reports that no session recording was started.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
