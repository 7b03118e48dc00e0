package com.misaza.colroot.ui;

final class MainActivityValuedRunnable implements Runnable {
  private final MainActivity activity;

  private final int value;

  private MainActivityValuedRunnable(MainActivity activity, int value) {
    this.activity = activity;
    this.value = value;
  }

  public static Runnable create(MainActivity activity, int value) {
    return new MainActivityValuedRunnable(activity, value);
  }

  @Override
  public void run() {
    activity.addCoins(value);
  }
}
