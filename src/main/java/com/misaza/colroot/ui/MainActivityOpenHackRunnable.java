/*
 * Opens the console screen; buyRootAccess posts it with runOnUiThread once the price is paid and
 * the switch stored as on.
 */
package com.misaza.colroot.ui;

final class MainActivityOpenHackRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityOpenHackRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityOpenHackRunnable(activity);
  }

  @Override
  public void run() {
    activity.openHackActivity();
  }
}
