/*
 * Dagger members injector that sets the config field of a ContactPreviewModeSelectorFragment from
 * a Config provider, built through either create overload.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.MembersInjector;

public final class ContactPreviewModeSelectorFragment_MembersInjector implements MembersInjector<ContactPreviewModeSelectorFragment> {
    private final dagger.internal.Provider configProvider;

    public ContactPreviewModeSelectorFragment_MembersInjector(dagger.internal.Provider configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<ContactPreviewModeSelectorFragment> create(dagger.internal.Provider configProvider) {
        return new ContactPreviewModeSelectorFragment_MembersInjector(configProvider);
    }

    public static MembersInjector<ContactPreviewModeSelectorFragment> create(javax.inject.Provider configProvider) {
        // The javax provider is adapted with asDaggerProvider before it reaches the constructor.
        return new ContactPreviewModeSelectorFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(configProvider));
    }

    public static void injectConfig(ContactPreviewModeSelectorFragment contactPreviewModeSelectorFragment, Config config) {
        // Writes the field directly, so config in the fragment must be visible within this
        // package.
        contactPreviewModeSelectorFragment.config = config;
    }

    @Override
    public void injectMembers(ContactPreviewModeSelectorFragment contactPreviewModeSelectorFragment) {
        // Makes a fresh get call on every injection; the cast fails if the provider yields
        // anything other than a Config.
        injectConfig(contactPreviewModeSelectorFragment, (Config) this.configProvider.get());
    }
}
