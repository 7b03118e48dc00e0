package com.misaza.colroot.ui;

import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.prefs.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsStore> spinStoreProvider;

  private final Provider<OfferwallManager> adManagerProvider;

  public MainActivity_MembersInjector(
      Provider<SettingsStore> spinStoreProvider,
      Provider<OfferwallManager> adManagerProvider) {
    assert spinStoreProvider != null;
    this.spinStoreProvider = spinStoreProvider;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SettingsStore> spinStoreProvider,
      Provider<OfferwallManager> adManagerProvider) {
    return new MainActivity_MembersInjector(spinStoreProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = spinStoreProvider.get();
    instance.adManager = adManagerProvider.get();
  }
}
