/*
 * Component contract that fills a ContactPreviewModeSelectorFragment's injected fields from the
 * graph.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

public interface ContactPreviewModeSelectorFragment_GeneratedInjector {
    void injectContactPreviewModeSelectorFragment(ContactPreviewModeSelectorFragment contactPreviewModeSelectorFragment);
}
