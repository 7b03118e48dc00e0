/*
 * Sets the switch back to the stored on/off state; onResume posts it, and onSecureToggled posts it
 * so a switch turned on without paying goes back off.
 */
package com.misaza.colroot.ui;

final class MainActivitySecureSwitchRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivitySecureSwitchRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivitySecureSwitchRunnable(activity);
  }

  @Override
  public void run() {
    activity.toggleSecureSwitch();
  }
}
