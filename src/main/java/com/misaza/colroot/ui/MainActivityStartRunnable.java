package com.misaza.colroot.ui;

final class MainActivityStartRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityStartRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityStartRunnable(activity);
  }

  @Override
  public void run() {
    activity.fetchServerSettings();
  }
}
