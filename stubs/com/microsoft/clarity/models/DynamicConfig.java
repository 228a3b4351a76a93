// Stand-in for Microsoft Clarity (session analytics SDK): the settings the SDK fetches from its
// server. The stand-in never contacts a server, so no configuration is ever fetched.
package com.microsoft.clarity.models;

import android.content.Context;

public class DynamicConfig {
    public DynamicConfig(Context context) {
    }

    public static boolean isFetched(Context context) {
        return false;
    }

    /** No configuration was fetched, so there is no report address. */
    public String getReportUrl() {
        return null;
    }
}
