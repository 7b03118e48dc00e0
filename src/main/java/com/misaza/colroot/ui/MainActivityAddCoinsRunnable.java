/*
 * Carries a coin amount to MainActivity.addCoins; grantReward posts it with runOnUiThread, so the
 * balance text is set on the UI thread.
 */
package com.misaza.colroot.ui;

final class MainActivityAddCoinsRunnable implements Runnable {
  private final MainActivity activity;

  private final int coins;

  private MainActivityAddCoinsRunnable(MainActivity activity, int coins) {
    this.activity = activity;
    this.coins = coins;
  }

  public static Runnable create(MainActivity activity, int coins) {
    return new MainActivityAddCoinsRunnable(activity, coins);
  }

  @Override
  public void run() {
    activity.addCoins(coins);
  }
}
