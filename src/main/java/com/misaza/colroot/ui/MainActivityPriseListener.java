package com.misaza.colroot.ui;

import com.misaza.colroot.ui.dialogs.PriseDialog;

final class MainActivityPriseListener implements PriseDialog.OnPriseListener {
  private final MainActivity activity;

  private MainActivityPriseListener(MainActivity activity) {
    this.activity = activity;
  }

  public static PriseDialog.OnPriseListener create(MainActivity activity) {
    return new MainActivityPriseListener(activity);
  }

  @Override
  public void onPriseClosed() {
    activity.onRewardClaimed();
  }
}
