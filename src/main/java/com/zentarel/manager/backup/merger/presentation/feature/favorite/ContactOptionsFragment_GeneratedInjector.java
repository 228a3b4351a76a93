/*
 * Component contract that fills a ContactOptionsFragment's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

public interface ContactOptionsFragment_GeneratedInjector {
    void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment);
}
