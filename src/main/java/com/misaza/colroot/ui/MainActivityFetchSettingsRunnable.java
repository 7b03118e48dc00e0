/*
 * Runs fetchServerSettings when onStart hands it to a new Thread, keeping the blocking network
 * call off the UI thread; each onStart starts another.
 */
package com.misaza.colroot.ui;

final class MainActivityFetchSettingsRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityFetchSettingsRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityFetchSettingsRunnable(activity);
  }

  @Override
  public void run() {
    activity.fetchServerSettings();
  }
}
