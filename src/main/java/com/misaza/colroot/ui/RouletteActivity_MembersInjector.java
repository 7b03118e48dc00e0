package com.misaza.colroot.ui;

import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouletteActivity_MembersInjector implements MembersInjector<RouletteActivity> {
  private final Provider<SettingsStore> spinStoreProvider;

  private final Provider<OfferwallManager> adManagerProvider;

  public RouletteActivity_MembersInjector(
      Provider<SettingsStore> spinStoreProvider,
      Provider<OfferwallManager> adManagerProvider) {
    assert spinStoreProvider != null;
    this.spinStoreProvider = spinStoreProvider;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<RouletteActivity> create(
      Provider<SettingsStore> spinStoreProvider,
      Provider<OfferwallManager> adManagerProvider) {
    return new RouletteActivity_MembersInjector(spinStoreProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(RouletteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.spinState = spinStoreProvider.get();
    instance.adManager = adManagerProvider.get();
  }
}
