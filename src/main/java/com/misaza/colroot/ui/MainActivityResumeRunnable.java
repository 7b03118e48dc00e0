package com.misaza.colroot.ui;

final class MainActivityResumeRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityResumeRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityResumeRunnable(activity);
  }

  @Override
  public void run() {
    activity.toggleSecureSwitch();
  }
}
