/*
 * Tests buying root access and the console that grants it. Turning the secure switch on opens a
 * "buy" dialog. Buying takes the stored rate from the coin balance and starts HackActivity; with
 * too few coins the sponsor tab is selected instead. The console prints timestamped lines and then
 * marks the settings rooted. The rate is fetched from a local HTTP server bound to the port and
 * path of the app's settings_url, and any failed fetch keeps the stored rate.
 */
package com.misaza.colroot.ui;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.flex.klisted.R;
import com.misaza.colroot.AppTestCase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RootAccessTest extends AppTestCase {

    /**
     * Calls idle() after the check so the caller sees the screen the switch leads to, such as the
     * "buy" dialog.
     */
    private static void turnSwitchOn(MainActivity activity) {
        ((Switch) activity.findViewById(R.id.secure_switch)).setChecked(true);
        idle();
    }

    @Test
    public void buyingWithEnoughCoinsTakesThePriceAndOpensTheConsole() {
        // With 100 coins at a rate of 60, buying leaves 100 - 60 = 40, which is checked below.
        settings.addBalance(100);
        settings.setRate(60);
        MainActivity activity = startMain().get();

        turnSwitchOn(activity);
        click(dialog(activity, "buy"), R.id.buy_button);

        assertEquals(40, settings.getBalance());
        assertTrue(settings.isChecked());
        // Only the class name of the next started activity is compared; the console itself is not
        // built here.
        assertEquals(HackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingWithTooFewCoinsLeadsToTheSponsorsAndLeavesTheSwitchOff() {
        // 10 coins against a price of 60 is too few, so the balance must stay 10.
        settings.addBalance(10);
        settings.setRate(60);
        MainActivity activity = startMain().get();

        turnSwitchOn(activity);
        // The switch reads unchecked even before the buy click, so the app itself turns it back
        // off when coins fall short.
        assertFalse(((Switch) activity.findViewById(R.id.secure_switch)).isChecked());
        click(dialog(activity, "buy"), R.id.buy_button);

        assertEquals(10, settings.getBalance());
        assertFalse(settings.isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_sponsor)).isChecked());
    }

    @Test
    public void consolePrintsItsLinesInOrderThenRootAccessIsGranted() throws Exception {
        ActivityController<MainActivity> main = startMain();
        // The console is built directly; main is kept only so it can be restarted at the end.
        HackActivity console = Robolectric.buildActivity(HackActivity.class).setup().get();
        String[] lines = console.getResources().getStringArray(R.array.console_lines);

        LinearLayout container = console.findViewById(R.id.console);
        // Polls up to 100 times at 100 ms, about ten seconds of wall-clock time, running the
        // looper each round until rooted is set.
        for (int i = 0; i < 100 && !settings.isRooted(); i++) {
            Thread.sleep(100);
            idle();
        }

        assertTrue(settings.isRooted());
        // The container has one child more than the array: child 0 is skipped, and line i sits at
        // child i + 1.
        assertEquals(lines.length + 1, container.getChildCount());
        for (int i = 0; i < lines.length; i++) {
            String line = ((TextView) container.getChildAt(i + 1)).getText().toString();
            // Each line must be a bracketed hh:mm:ss stamp, a space, then the array entry in
            // order, for example "[12:03:45] " + entry; the entry is used as a regex.
            assertTrue(line, line.matches("\\[\\d\\d:\\d\\d:\\d\\d\\] " + lines[i]));
        }

        // Cycling main from pause to resume makes it show the rooted state, which must match
        // info_rooted.
        main.pause().stop().restart().start().resume();
        idle();
        assertEquals(console.getString(R.string.info_rooted),
                ((TextView) main.get().findViewById(R.id.info_root_status)).getText().toString());
    }

    /** Starts the settings server on this machine, at the port the app names, answering body. */
    private HttpServer settingsServer(MainActivity activity, int status, String body) throws Exception {
        URI url = URI.create(activity.getString(R.string.settings_url));
        // Binding to the port from the app's own settings_url means the app's request reaches this
        // server. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count of the body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void thePriceIsFetchedFromTheSettingsServerWhenTheScreenStarts() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        // The trailing newline in "75\n" must not stop the app from parsing the price.
        HttpServer server = settingsServer(controller.get(), 200, "75\n");
        try {
            // The server starts after the first start, so the fetch that reaches it comes from
            // this restart.
            controller.pause().stop().restart().start().resume();
            // Polls up to 50 times at 100 ms, about five seconds, without running the looper.
            for (int i = 0; i < 50 && settings.getRate() != 75; i++) {
                Thread.sleep(100);
            }
            assertEquals(75, settings.getRate());
        } finally {
            // stop(0) closes the server at once and frees the port for the next bind.
            server.stop(0);
        }
    }

    @Test
    public void aFailedFetchKeepsTheStoredPrice() throws Exception {
        settings.setRate(60);
        MainActivity activity = startMain().get();
        // A 200 answer whose body is not a number leaves the rate at 60.
        HttpServer server = settingsServer(activity, 200, "free");
        try {
            activity.fetchServerSettings();
            assertEquals(60, settings.getRate());
        } finally {
            server.stop(0);
        }
        // A numeric body sent with status 500 is not taken either.
        server = settingsServer(activity, 500, "90");
        try {
            activity.fetchServerSettings();
            assertEquals(60, settings.getRate());
        } finally {
            server.stop(0);
        }
        // With no server on the port the fetch cannot connect, and the rate still holds at 60.
        activity.fetchServerSettings();
        assertEquals(60, settings.getRate());
    }
}
