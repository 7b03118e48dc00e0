/*
 * Fills InfoFragment's settings and offer wall manager fields from their providers;
 * InfoFragment.onCreate calls this through the application component, so both fields are set
 * before onCreateView or onResume use them.
 */
package com.misaza.colroot.ui.fragments;

import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragmentInjector implements MembersInjector<InfoFragment> {
  private final Provider<SettingsStore> settingsProvider;

  private final Provider<OfferwallManager> adManagerProvider;

  public InfoFragmentInjector(
      Provider<SettingsStore> settingsProvider,
      Provider<OfferwallManager> adManagerProvider) {
    // The asserts check the providers only when assertions are enabled; otherwise a null provider
    // fails at the first injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<SettingsStore> settingsProvider,
      Provider<OfferwallManager> adManagerProvider) {
    return new InfoFragmentInjector(settingsProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every injection, so each new tab instance makes its own calls.
    instance.settings = settingsProvider.get();
    instance.adManager = adManagerProvider.get();
  }
}
