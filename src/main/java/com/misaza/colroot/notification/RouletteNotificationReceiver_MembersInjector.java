/*
 * Fills the injected settings field of RouletteNotificationReceiver; onReceive calls this through
 * the application component first, because its very next step reads and changes the spin count
 * through that field.
 */
package com.misaza.colroot.notification;

import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouletteNotificationReceiver_MembersInjector implements MembersInjector<RouletteNotificationReceiver> {
  private final Provider<SettingsStore> settingsProvider;

  public RouletteNotificationReceiver_MembersInjector(Provider<SettingsStore> settingsProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider shows up as a
    // failure at the first injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RouletteNotificationReceiver> create(
      Provider<SettingsStore> settingsProvider) {
    return new RouletteNotificationReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(RouletteNotificationReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }
}
