package com.misaza.colroot;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.adcolony.sdk.b_2;
import com.adscendmedia.sdk.ui.a_2;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.ui.Application;
import com.misaza.colroot.ui.MainActivity;
import com.my.offers.sdk.MyOffersManager;
import com.nativex.monetization.MonetizationManager;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it starts in its host, with every stand-in back to nothing earned and every
 * video network ready.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Application app;
    protected SettingsStore settings;

    @Before
    public void setUpDevice() {
        app = (Application) RuntimeEnvironment.getApplication();
        settings = new SettingsStore(app);
        // The host has no device id of its own; every device has one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");

        b_2.videoReady = true;
        com.applovin.b.n.videoReady = true;
        VunglePub.videoReady = true;
        Tapjoy.balance = 0;
        VirtualCurrencyRequester.earnedCoins = 0;
        MyOffersManager.EARNED.clear();
        MonetizationManager.EARNED.clear();
        a_2.EARNED.clear();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the main screen after the first start, whose gift would cover it. */
    protected ActivityController<MainActivity> startMain() {
        settings.consumeFirstStart();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks a view in a dialog that is showing. */
    protected static void click(DialogFragment dialog, int id) {
        View view = dialog.getDialog().findViewById(id);
        view.performClick();
        idle();
    }
}
