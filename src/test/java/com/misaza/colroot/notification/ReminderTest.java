/*
 * Checks the two alarms that AlarmScheduler sets by firing each one as the system would and
 * reading the outcome. Each test schedules through AlarmScheduler and fires the pending broadcast
 * through Robolectric's alarm shadow, which runs the receiver. It then reads the spin count and
 * gift flag from the shared SettingsStore, and the posted reminders from the notification shadow.
 * A reminder is identified by the activity its tap intent targets.
 */
package com.misaza.colroot.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.misaza.colroot.AppTestCase;
import com.misaza.colroot.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTestCase {

    /** Fires the next alarm as the system would, when its time comes. */
    private void fireNextAlarm() throws Exception {
        // getNextScheduledAlarm takes the alarm off the shadow's queue, and send() delivers its
        // broadcast; idle() then runs the main looper so that onReceive has finished before any
        // assert.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        idle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private String opens(Notification notification) {
        // Resolves the notification's content PendingIntent back to the Intent it was built from
        // and returns the class name of the activity it opens.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void rouletteAlarmGivesThreeSpinsBackAndNotifiesOnlyWhenEnabled() throws Exception {
        // A fresh install has 3 spins, so this leaves 0, and the receiver must add 3 - 0 = 3 to
        // bring the count back.
        settings.addSpinCount(-3);
        // The receiver reads the alarm time from the stored timer; one second ahead keeps it in
        // the future.
        settings.setTimerTime(System.currentTimeMillis() + 1000);
        AlarmScheduler.scheduleRouletteReminder(app);

        fireNextAlarm();
        assertEquals(3, settings.getSpinCount());
        List<Notification> posted = notifications().getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(MainActivity.class.getName(), opens(posted.get(0)));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        settings.setNotificationEnabled(false);
        // With 1 spin left the receiver adds 3 - 1 = 2, so the count is back at 3 even though no
        // reminder is posted.
        settings.addSpinCount(-2);
        AlarmScheduler.scheduleRouletteReminder(app);

        fireNextAlarm();
        assertEquals(3, settings.getSpinCount());
        assertEquals(0, notifications().size());
    }

    @Test
    public void giftAlarmADayLaterMakesTheNextGiftWait() throws Exception {
        long now = System.currentTimeMillis();
        AlarmScheduler.schedulePrizeReminder(app);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The check is >= because schedulePrizeReminder reads the clock after now was taken.
        assertTrue(alarm.getTriggerAtMs() >= now + AlarmManager.INTERVAL_DAY);

        fireNextAlarm();
        assertTrue(settings.isPrizeStarted());
        assertEquals(MainActivity.class.getName(), opens(notifications().getAllNotifications().get(0)));
    }
}
