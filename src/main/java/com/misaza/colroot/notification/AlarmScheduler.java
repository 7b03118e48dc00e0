package com.misaza.colroot.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.flex.klisted.R;
import com.misaza.colroot.prefs.SettingsStore;

/**
 * Sets the alarms that give the roulette its spins back and bring the next gift, and posts the
 * reminders their receivers show.
 */
public class AlarmScheduler {

    private static final String CHANNEL_ID = "reminders";

    /**
     * Fires RouletteNotificationReceiver at the time RouletteActivity stored for the spins to come
     * back.
     */
    public static void scheduleRouletteReminder(Context context) {
        schedule(context, RouletteNotificationReceiver.class, new SettingsStore(context).getTimerTime());
    }

    /**
     * Fires PriseNotificationReceiver a day after a gift is claimed.
     */
    public static void schedulePrizeReminder(Context context) {
        schedule(context, PriseNotificationReceiver.class, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
    }

    private static void schedule(Context context, Class<? extends BroadcastReceiver> receiver, long time) {
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, new Intent(context, receiver), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, operation);
    }

    /**
     * Posts a reminder that opens the given screen when tapped.
     */
    static void postNotification(Context context, int id, Class<? extends Activity> screen, int textId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));

        PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, screen), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(textId))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }
}
