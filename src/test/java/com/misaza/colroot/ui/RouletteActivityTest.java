/*
 * Tests the roulette screen opened from the main screen's info_roulette. A fresh start gives three
 * spins; each spin pays one of PRIZES after the wheel stops, and the count goes down. With no
 * spins left, a watched video pays a spin. The last spin shows a countdown and schedules an alarm
 * for RouletteNotificationReceiver. Leaving shows a progress dialog on main before the
 * interstitial. The banner rotates native ads every two minutes.
 */
package com.misaza.colroot.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.adcolony.sdk.b_2;
import com.flex.klisted.R;
import com.misaza.colroot.AppTestCase;
import com.misaza.colroot.notification.RouletteNotificationReceiver;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RouletteActivityTest extends AppTestCase {

    /**
     * After one spin the balance must equal one of these, so the checks need a zero balance
     * beforehand.
     */
    private static final List<Integer> PRIZES = Arrays.asList(100, 35, 25, 20, 15, 10);

    /**
     * Set by openRoulette and used where the progress dialog appears on the main screen.
     */
    private MainActivity main;

    /**
     * Checks that the click starts the roulette, then builds it separately, because Robolectric
     * only records started activities and does not launch them.
     */
    private ActivityController<RouletteActivity> openRoulette() {
        main = startMain().get();
        click(main, R.id.info_roulette);
        assertEquals(RouletteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActivityController<RouletteActivity> controller = Robolectric.buildActivity(RouletteActivity.class).setup();
        idle();
        return controller;
    }

    /** Lets the wheel's four-second spin run to its end. */
    private static void spinToEnd() {
        // Five seconds of looper time covers the four-second spin with one second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static String text(RouletteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void spinPaysTheSegmentPrizeAndCountsDown() {
        RouletteActivity activity = openRoulette().get();
        // The count starts at 3; addSpinCount(-3) leaves 0 and addSpinCount(-2) leaves 1.
        assertEquals("Spins left: 3", text(activity, R.id.roulette_activity_count_spin));

        click(activity, R.id.roulette_activity_twist);
        spinToEnd();

        assertTrue(PRIZES.contains(settings.getBalance()));
        assertEquals(String.valueOf(settings.getBalance()), text(activity, R.id.action_bar_balance));
        assertEquals("Spins left: 2", text(activity, R.id.roulette_activity_count_spin));
    }

    @Test
    public void withNoSpinsLeftAWatchedVideoPaysASpin() {
        // 3 - 3 leaves no spins, so the button reads "Watch & Twist".
        settings.addSpinCount(-3);
        ActivityController<RouletteActivity> controller = openRoulette();
        RouletteActivity activity = controller.get();
        assertEquals("Watch & Twist", ((Button) activity.findViewById(R.id.roulette_activity_twist)).getText().toString());

        click(activity, R.id.roulette_activity_twist);
        // By the time the click returns, the video's reward has already added one spin.
        assertEquals(1, settings.getSpinCount());

        // Back from the video, the paid spin turns the wheel.
        controller.pause().resume();
        spinToEnd();
        assertTrue(PRIZES.contains(settings.getBalance()));
        // The paid spin is spent, so the count goes from 1 to 0.
        assertEquals(0, settings.getSpinCount());

        // Back before the next video has paid its spin: no spin is taken that is not there.
        activity.findViewById(R.id.roulette_activity_twist).performClick();
        controller.pause().resume();
        assertEquals(0, settings.getSpinCount());
        idle();
    }

    @Test
    public void lastSpinStartsTheCountdownAndSchedulesTheReminder() {
        // 3 - 2 leaves one spin, and spinning it reaches zero.
        settings.addSpinCount(-2);
        RouletteActivity activity = openRoulette().get();

        click(activity, R.id.roulette_activity_twist);
        spinToEnd();

        assertEquals(0, settings.getSpinCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.roulette_activity_timer).getVisibility());
        // After five seconds of looper time the countdown reads 02:59:5x. Only this prefix is
        // checked, because the last digit depends on timing.
        assertTrue(text(activity, R.id.roulette_activity_timer).startsWith("New spins in 02:59:5"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm fires at the stored timer time, and its PendingIntent targets the notification
        // receiver.
        assertEquals(settings.getTimerTime(), alarm.getTriggerAtMs());
        assertEquals(RouletteNotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void leavingTheRouletteShowsTheLoadingDialogBeforeTheInterstitial() {
        ActivityController<RouletteActivity> controller = openRoulette();

        controller.pause().stop().destroy();
        idle();
        // Destroying the roulette leaves a "progress" dialog on the main screen.
        assertTrue(dialog(main, "progress").isAdded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Within three more seconds the dialog has been removed and the lookup returns null.
        assertEquals(null, dialog(main, "progress"));
    }

    @Test
    public void withNoSpinsAndNoVideoTheTwistButtonIsGreyAndToasts() {
        settings.addSpinCount(-3);
        // Clears the videoReady flags so that no rewarded video can be filled.
        b_2.videoReady = false;
        VunglePub.videoReady = false;
        com.applovin.b.n.videoReady = false;
        RouletteActivity activity = openRoulette().get();

        Button twist = activity.findViewById(R.id.roulette_activity_twist);
        assertEquals(R.drawable.btn_enabled_bc, shadowOf(twist.getBackground()).getCreatedFromResId());
        click(activity, R.id.roulette_activity_twist);
        // Without spins or a video, the click only shows video_content_error_toast.
        assertEquals(activity.getString(R.string.video_content_error_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerRotatesNativeAdsThatOpenOnClick() {
        RouletteActivity activity = openRoulette().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        // Native ads are numbered from 1, so the first one shown is ad 1.
        assertEquals("Sponsored app 1", text(activity, R.id.ad_title));

        click(activity, R.id.ad_button);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // After two minutes of looper time the banner has moved on to ad 2.
        assertEquals("Sponsored app 2", text(activity, R.id.ad_title));
    }
}
