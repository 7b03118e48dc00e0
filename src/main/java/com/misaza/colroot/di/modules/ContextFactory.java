/*
 * Adapts AppModule to a provider. Each get() calls provideContext() again and throws
 * NullPointerException with a message when it returns null, as happens when the module was built
 * with a null context. Caching comes from the component's DoubleCheck wrapper, not from this
 * class.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    public Context provide() {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provide();
    }
}
