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
 * Fires a day after a gift was claimed: the next gift waits, and a reminder opens the main screen.
 */
public class PriseNotificationReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 2;

    @Inject
    SettingsStore settings;

    @Override
    public void onReceive(Context context, Intent intent) {
        Application.getComponent().injectPrizeReceiver(this);

        settings.setPrizeStarted(true);

        if (settings.isNotificationEnabled()) {
            AlarmScheduler.postNotification(context, NOTIFICATION_ID, MainActivity.class, R.string.notification_prise);
        }
    }
}
