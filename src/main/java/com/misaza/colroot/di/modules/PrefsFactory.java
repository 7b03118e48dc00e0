/*
 * Adapts PrefsModule to a provider of the settings store. Each get() reads the Context from the
 * supplied provider, calls providePrefs with it, and throws NullPointerException with a message if
 * the result is null. The component wraps it in DoubleCheck, so only its first get() actually
 * runs.
 */
package com.misaza.colroot.di.modules;

import android.content.Context;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsFactory implements Factory<SettingsStore> {
    private final PrefsModule module;
    private final Provider<Context> contextProvider;

    public PrefsFactory(PrefsModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SettingsStore> create(PrefsModule module, Provider<Context> contextProvider) {
        return new PrefsFactory(module, contextProvider);
    }

    public SettingsStore provide() {
        return Preconditions.checkNotNull(module.providePrefs(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsStore get() {
        return provide();
    }
}
