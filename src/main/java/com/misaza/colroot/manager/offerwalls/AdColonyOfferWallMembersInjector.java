/*
 * Fills AdColonyOfferWall's coinService from a Provider. create and the constructor only store the
 * provider, and each injectMembers call asks it for a SettingsStore again.
 */
package com.misaza.colroot.manager.offerwalls;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdColonyOfferWallMembersInjector implements MembersInjector<AdColonyOfferWall> {
    private final Provider<SettingsStore> coinServiceProvider;

    public AdColonyOfferWallMembersInjector(Provider<SettingsStore> coinServiceProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider
        // first fails inside injectMembers.
        assert coinServiceProvider != null;
        this.coinServiceProvider = coinServiceProvider;
    }

    @Override
    public void injectMembers(AdColonyOfferWall instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.coinService = coinServiceProvider.get();
        }
    }

    public static MembersInjector<AdColonyOfferWall> create(Provider<SettingsStore> coinServiceProvider) {
        return new AdColonyOfferWallMembersInjector(coinServiceProvider);
    }
}
