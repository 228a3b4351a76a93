/*
 * Dagger members injector that sets the permissionManager field of a ContactOptionsFragment from a
 * provider. The create overloads build it from either a Dagger provider or a javax.inject
 * provider.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.MembersInjector;

public final class ContactOptionsFragment_MembersInjector implements MembersInjector<ContactOptionsFragment> {
    private final dagger.internal.Provider permissionManagerProvider;

    public ContactOptionsFragment_MembersInjector(dagger.internal.Provider permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<ContactOptionsFragment> create(dagger.internal.Provider permissionManagerProvider) {
        return new ContactOptionsFragment_MembersInjector(permissionManagerProvider);
    }

    public static MembersInjector<ContactOptionsFragment> create(javax.inject.Provider permissionManagerProvider) {
        // Wraps the javax provider with asDaggerProvider, so both create overloads end up holding
        // the same provider type.
        return new ContactOptionsFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
    }

    public static void injectPermissionManager(ContactOptionsFragment contactOptionsFragment, PermissionManager permissionManager) {
        contactOptionsFragment.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(ContactOptionsFragment contactOptionsFragment) {
        // Calls get on each injection, so whether fragments share one PermissionManager depends on
        // the provider's binding.
        injectPermissionManager(contactOptionsFragment, (PermissionManager) this.permissionManagerProvider.get());
    }
}
