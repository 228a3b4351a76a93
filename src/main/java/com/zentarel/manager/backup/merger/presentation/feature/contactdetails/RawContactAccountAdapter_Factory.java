package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.content.Context;

public final class RawContactAccountAdapter_Factory implements dagger.internal.d {
    private final dagger.internal.d contextProvider;

    public RawContactAccountAdapter_Factory(dagger.internal.d contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RawContactAccountAdapter_Factory create(javax.inject.a contextProvider) {
        // This overload passes the javax.inject provider through com.bumptech.glide.d.g before
        // storing it. The other create stores its argument as given.
        return new RawContactAccountAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
    }

    public static RawContactAccountAdapter newInstance(Context context) {
        return new RawContactAccountAdapter(context);
    }

    public static RawContactAccountAdapter_Factory create(dagger.internal.d contextProvider) {
        return new RawContactAccountAdapter_Factory(contextProvider);
    }

    @Override
    public RawContactAccountAdapter get() {
        // Every get builds a new adapter from the provider's current context. Nothing is cached
        // here.
        return newInstance((Context) this.contextProvider.get());
    }
}
