/*
 * Dagger MembersInjector that sets VungleOfferWall.coinManager from the provider. injectMembers
 * and injectField each throw NullPointerException for a null instance. Otherwise they call the
 * provider's get once per injection.
 */
package com.misaza.colroot.manager.offerwalls;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VungleInjector implements MembersInjector<VungleOfferWall> {
    private final Provider<SettingsStore> coinManagerProvider;
    public VungleInjector(Provider<SettingsStore> coinManagerProvider) {  
        assert coinManagerProvider != null;
        this.coinManagerProvider = coinManagerProvider;
    }
    public static MembersInjector<VungleOfferWall> create(Provider<SettingsStore> coinManagerProvider) {    return new VungleInjector(coinManagerProvider);  }
    @Override
    public void injectMembers(VungleOfferWall instance) {  
        if (instance == null) {    
            throw new NullPointerException("Cannot inject members into a null reference");  }
        // Each injection asks the provider anew, so whether instances share one SettingsStore
        // depends on the provider's binding.
        instance.coinManager = coinManagerProvider.get();
    }

	public void injectField(VungleOfferWall instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.coinManager = coinManagerProvider.get();
	}
}
