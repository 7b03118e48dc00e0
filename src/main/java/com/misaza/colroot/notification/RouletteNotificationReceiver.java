package com.misaza.colroot.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.flex.klisted.R;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.ui.Application;
import com.misaza.colroot.ui.MainActivity;

import javax.inject.Inject;

/**
 * Fires when the roulette's wait is over: the spins come back and a reminder opens the main screen,
 * from which the roulette is reached.
 */
public class RouletteNotificationReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 1;

    @Inject
    SettingsStore settings;

    @Override
    public void onReceive(Context context, Intent intent) {
        Application.getComponent().injectRouletteReceiver(this);

        // Back to the count of a fresh install.
        settings.addSpinCount(3 - settings.getSpinCount());

        if (settings.isNotificationEnabled()) {
            AlarmScheduler.postNotification(context, NOTIFICATION_ID, MainActivity.class, R.string.notification_roulette);
        }
    }
}
