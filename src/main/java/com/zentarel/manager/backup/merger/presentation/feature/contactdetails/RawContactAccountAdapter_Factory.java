/*
 * Dagger factory that builds RawContactAccountAdapter from a Context provider. Each get call reads
 * a Context from the provider and constructs a new adapter, with nothing cached in the factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.content.Context;

public final class RawContactAccountAdapter_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider contextProvider;

    public RawContactAccountAdapter_Factory(dagger.internal.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RawContactAccountAdapter_Factory create(javax.inject.Provider contextProvider) {
        // This overload passes the javax.inject provider through Providers.asDaggerProvider before
        // storing it. The other create stores its argument as given.
        return new RawContactAccountAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
    }

    /**
     * Builds the adapter straight from a Context without going through any provider.
     */
    public static RawContactAccountAdapter newInstance(Context context) {
        return new RawContactAccountAdapter(context);
    }

    public static RawContactAccountAdapter_Factory create(dagger.internal.Provider contextProvider) {
        return new RawContactAccountAdapter_Factory(contextProvider);
    }

    @Override
    public RawContactAccountAdapter get() {
        // The provider's value is cast to Context, so a provider that yields some other type
        // throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get());
    }
}
