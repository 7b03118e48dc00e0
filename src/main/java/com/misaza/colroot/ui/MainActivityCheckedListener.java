package com.misaza.colroot.ui;

import android.widget.CompoundButton;

final class MainActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final MainActivity activity;

  private MainActivityCheckedListener(MainActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(MainActivity activity) {
    return new MainActivityCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onSecureToggled(button, isChecked);
  }
}
