/*
 * Adapts ManagerModule to a provider of the offer-wall manager. Each get() first pulls a Context
 * from the given provider, passes it to provideManager and rejects a null result with
 * NullPointerException. The class itself does no caching; without the component's DoubleCheck
 * wrapper, every call would construct a new manager and with it a new set of ad sources.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import com.misaza.colroot.manager.OfferwallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<OfferwallManager> {
    private final ManagerModule module;
    private final Provider<Context> contextProvider;

    public ManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<OfferwallManager> create(ManagerModule module, Provider<Context> contextProvider) {
        return new ManagerFactory(module, contextProvider);
    }

    public OfferwallManager provide() {
        return Preconditions.checkNotNull(module.provideManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OfferwallManager get() {
        return provide();
    }
}
