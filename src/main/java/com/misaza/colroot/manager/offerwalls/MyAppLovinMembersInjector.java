/*
 * Fills MyAppLovin's coinService from a Provider. create and the constructor only store the
 * provider, and each injectMembers call asks it for a SettingsStore again.
 */
package com.misaza.colroot.manager.offerwalls;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppLovinMembersInjector implements MembersInjector<MyAppLovin> {
    private final Provider<SettingsStore> coinServiceProvider;

    public MyAppLovinMembersInjector(Provider<SettingsStore> coinServiceProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider
        // first fails inside injectMembers.
        assert coinServiceProvider != null;
        this.coinServiceProvider = coinServiceProvider;
    }

    @Override
    public void injectMembers(MyAppLovin instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.coinService = coinServiceProvider.get();
        }
    }

    public static MembersInjector<MyAppLovin> create(Provider<SettingsStore> coinServiceProvider) {
        return new MyAppLovinMembersInjector(coinServiceProvider);
    }
}
