/*
 * Dagger members injector that sets RewardDialog's package-visible adManager field from a
 * provider. Each injectMembers call takes a new get() from that provider, so the provider's scope
 * decides whether repeated injections reuse the same manager.
 */
package com.misaza.colroot.ui.dialogs;

import com.misaza.colroot.manager.OfferwallManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialogMembersInjector implements MembersInjector<RewardDialog> {
  private final Provider<OfferwallManager> adManagerProvider;

  public RewardDialogMembersInjector(Provider<OfferwallManager> adManagerProvider) {
    // The assert is checked only when JVM assertions are enabled.
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<RewardDialog> create(
      Provider<OfferwallManager> adManagerProvider) {
    return new RewardDialogMembersInjector(adManagerProvider);
  }

  @Override
  public void injectMembers(RewardDialog instance) {
    // Null instances are rejected explicitly before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adManager = adManagerProvider.get();
  }
}
