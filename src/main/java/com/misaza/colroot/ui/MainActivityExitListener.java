package com.misaza.colroot.ui;

import com.misaza.colroot.ui.dialogs.ExitDialog;

final class MainActivityExitListener implements ExitDialog.OnExitListener {
  private final MainActivity activity;

  private MainActivityExitListener(MainActivity activity) {
    this.activity = activity;
  }

  public static ExitDialog.OnExitListener create(MainActivity activity) {
    return new MainActivityExitListener(activity);
  }

  @Override
  public void onExitConfirmed() {
    activity.exitApp();
  }
}
