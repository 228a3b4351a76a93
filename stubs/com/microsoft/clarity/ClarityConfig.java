// Stand-in for Microsoft Clarity (session analytics SDK), which no registry serves: the settings
// the SDK is started with.
package com.microsoft.clarity;

public class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
