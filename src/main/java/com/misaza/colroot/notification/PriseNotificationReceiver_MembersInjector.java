/*
 * Fills the injected settings field of PriseNotificationReceiver; onReceive calls this through the
 * application component as its first step, before it marks the gift as waiting and checks whether
 * reminders are enabled.
 */
package com.misaza.colroot.notification;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriseNotificationReceiver_MembersInjector implements MembersInjector<PriseNotificationReceiver> {
  private final Provider<SettingsStore> settingsProvider;

  public PriseNotificationReceiver_MembersInjector(Provider<SettingsStore> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<PriseNotificationReceiver> create(
      Provider<SettingsStore> settingsProvider) {
    return new PriseNotificationReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(PriseNotificationReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, and each alarm delivery injects a fresh
    // receiver, so what it gets depends on how the component provides SettingsStore.
    instance.settings = settingsProvider.get();
  }
}
