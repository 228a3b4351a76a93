/*
 * Kotlin no-argument function whose invoke runs one of four actions chosen by actionId. Ids 0 to 2
 * call static lambdas of FavoriteContactAdapter, EditFavoriteContactAdapter and ContactAdapter
 * with the stored view or binding and the adapter. Any other id, including the 3 set by the second
 * constructor, treats first as a dispatcher factory and second as a factory list. That path either
 * returns a dispatcher or throws IllegalStateException.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.f0;

import com.cellrebel.sdk.workers.h;
import com.zentarel.manager.backup.merger.databinding.ItemContactBinding;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.j;
import kotlin.jvm.functions.Function0;
import kotlin.u;

import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.internal.q;
import kotlinx.coroutines.o0;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class ResultSupplier implements Function0 {
    /**
     * The two Object fields are cast only inside invoke, so a wrong pairing of id and objects
     * fails with ClassCastException when invoked, not when built.
     */
    public final int actionId;
    public final Object first;
    public final Object second;

    /**
     * Stores target in first and adapter in second, matching the casts in branches 0 to 2.
     */
    public ResultSupplier(int actionId, f0 adapter, Object target) {
        this.actionId = actionId;
        this.first = target;
        this.second = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return FavoriteContactAdapter.updateViewHolder$lambda$0$lambda$4((AppCompatImageView) this.first, (FavoriteContactAdapter) this.second);
            case 1:
                return EditFavoriteContactAdapter.setContactImage$lambda$2((AppCompatImageView) this.first, (EditFavoriteContactAdapter) this.second);
            case 2:
                return ContactAdapter.bind$lambda$0((ItemContactBinding) this.first, (ContactAdapter) this.second);
            default:
                {
                    // Builds the main dispatcher from the factories; a missing platform dispatcher ends in an error
                    o dispatcherFactory = (o) this.first;
                    List factories = (List) this.second;
                    o0 dispatcher;
                    try {
                        dispatcher = dispatcherFactory.b(factories);
                    } catch (Throwable e) {
                        // Everything on this path ends in the IllegalStateException, because the
                        // rethrown e is caught by the inner catch. Its cause is e when a returns
                        // normally, or a's own exception when a throws.
                        try {
                            dispatcherFactory.a();
                            throw e;
                        } catch (Throwable cause) {
                            throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                                    cause);
                        }
                    }
                    // Only a dispatcher whose u result is a q gets past this check; any other
                    // dispatcher is returned as is.
                    if (!(dispatcher.u() instanceof q)) {
                        return dispatcher;
                    }
                    Object result;
                    try {
                        // This branch never returns: whether o completes or throws, control
                        // reaches the throw below. The cause is taken from j.a of the outcome.
                        dispatcher.o(dispatcher, new h(0));
                        result = u.a;
                    } catch (Throwable e) {
                        result = org.chromium.support_lib_boundary.util.b.i(e);
                    }
                    Throwable e = j.a(result);
                    throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            e);
                }
        }
    }

    /**
     * Sets actionId to 3 so that invoke takes the default branch, with the dispatcher factory in
     * first and the list in second.
     */
    public ResultSupplier(o dispatcherFactory, ArrayList factories, TestMainDispatcherFactory testFactory) {
        this.actionId = 3;
        this.first = dispatcherFactory;
        this.second = factories;
    }
}
