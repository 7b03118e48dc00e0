/*
 * Carries the offered amount to showRewardDialog; prepareReward posts it with runOnUiThread so the
 * dialog is shown on the UI thread, with the amount fixed when the task is created.
 */
package com.misaza.colroot.ui;

final class MainActivityRewardDialogRunnable implements Runnable {
  private final MainActivity activity;

  private final int reward;

  private MainActivityRewardDialogRunnable(MainActivity activity, int reward) {
    this.activity = activity;
    this.reward = reward;
  }

  public static Runnable create(MainActivity activity, int reward) {
    return new MainActivityRewardDialogRunnable(activity, reward);
  }

  @Override
  public void run() {
    activity.showRewardDialog(reward);
  }
}
