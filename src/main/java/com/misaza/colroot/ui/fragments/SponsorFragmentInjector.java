/*
 * Fills SponsorFragment's offer wall manager field from its provider; SponsorFragment.onCreate
 * calls this through the application component before any button can be tapped.
 */
package com.misaza.colroot.ui.fragments;

import com.misaza.colroot.manager.OfferwallManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorFragmentInjector implements MembersInjector<SponsorFragment> {
  private final Provider<OfferwallManager> adManagerProvider;

  public SponsorFragmentInjector(Provider<OfferwallManager> adManagerProvider) {
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<SponsorFragment> create(
      Provider<OfferwallManager> adManagerProvider) {
    return new SponsorFragmentInjector(adManagerProvider);
  }

  @Override
  public void injectMembers(SponsorFragment instance) {
    // A null fragment is refused with NullPointerException before any field write is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adManager = adManagerProvider.get();
  }
}
