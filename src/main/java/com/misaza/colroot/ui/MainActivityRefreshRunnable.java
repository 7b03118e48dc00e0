package com.misaza.colroot.ui;

final class MainActivityRefreshRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRefreshRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.openHackActivity();
  }
}
