package com.misaza.colroot.ui;

final class MainActivityIndexedRunnable implements Runnable {
  private final MainActivity activity;

  private final int index;

  private MainActivityIndexedRunnable(MainActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  public static Runnable create(MainActivity activity, int index) {
    return new MainActivityIndexedRunnable(activity, index);
  }

  @Override
  public void run() {
    activity.showRewardDialog(index);
  }
}
