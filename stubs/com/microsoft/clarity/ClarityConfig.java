// Stand-in for Microsoft Clarity (session analytics SDK), which no registry serves: the settings
// the SDK is started with.
package com.microsoft.clarity;

public class ClarityConfig {
    public ClarityConfig(String projectId) {
    }
}
