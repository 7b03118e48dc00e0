package com.misaza.colroot.ui;

import com.misaza.colroot.ui.fragments.InfoFragment;

final class MainActivityInfoListener implements InfoFragment.InfoActionListener {
  private final MainActivity activity;

  private MainActivityInfoListener(MainActivity activity) {
    this.activity = activity;
  }

  public static InfoFragment.InfoActionListener create(MainActivity activity) {
    return new MainActivityInfoListener(activity);
  }

  @Override
  public void onInfoAction() {
    activity.selectSponsorTab();
  }
}
