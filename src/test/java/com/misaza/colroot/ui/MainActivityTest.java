/*
 * Drives MainActivity through Robolectric with the offer-wall libraries preset by AppTestCase. It
 * covers the balance display, the reward dialog for offer wall currency, the Info and Sponsors
 * buttons, the exit dialog, the sponsor web page and the first-start gift. Dialogs are found by
 * the tags MainActivity shows them under, and each balance is checked both in the store and in the
 * toolbar text.
 */
package com.misaza.colroot.ui;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.TextView;

import com.adcolony.sdk.b_2;
import com.adscendmedia.sdk.ui.OffersActivity;
import com.flex.klisted.R;
import com.fyber.requesters.OfferWallRequester;
import com.misaza.colroot.AppTestCase;
import com.misaza.colroot.ui.dialogs.InternetDialog;
import com.misaza.colroot.ui.fragments.SponsorFragment;
import com.my.offers.sdk.MyOffersManager;
import com.nativex.monetization.MonetizationManager;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity startWithTapjoyCoins(int coins) {
        // The coins are set before the screen starts, so they are already waiting when the screen
        // asks the offer walls while it starts.
        Tapjoy.balance = coins;
        return startMain().get();
    }

    @Test
    public void startShowsBalanceAndInfoTab() {
        // The balance is stored before start, so the toolbar must read it from the store; the
        // rooted flag is never set, so Info shows the not-rooted text.
        settings.addBalance(42);
        MainActivity activity = startMain().get();

        assertEquals("42", text(activity, R.id.action_bar_balance));
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_info)).isChecked());
        assertEquals(activity.getString(R.string.info_not_rooted), text(activity, R.id.info_root_status));
    }

    @Test
    public void offerWallCurrencyIsSpentAndOfferedThenCancelAddsIt() {
        MainActivity activity = startWithTapjoyCoins(30);

        DialogFragment reward = dialog(activity, "reward");
        assertEquals("You earned 30 coins", ((TextView) reward.getDialog().findViewById(R.id.dialog_reward_balance)).getText().toString());
        // Tapjoy's balance is already 0 while the dialog is still open: the coins leave the wall
        // when they are offered, before the user chooses.
        assertEquals(0, Tapjoy.balance);

        // Cancel pays the reward through addCoins, which also refreshes the toolbar.
        click(reward, R.id.dialog_reward_cancel);
        assertEquals(30, settings.getBalance());
        assertEquals("30", text(activity, R.id.action_bar_balance));
    }

    @Test
    public void rewardDialogIsOfferedAgainAfterTheScreenIsRecreated() {
        Tapjoy.balance = 30;
        // recreate() destroys the screen and builds a new instance; the test expects the new
        // instance to show a reward dialog for the same 30 coins.
        ActivityController<MainActivity> controller = startMain().recreate();
        idle();

        DialogFragment reward = dialog(controller.get(), "reward");
        assertEquals("You earned 30 coins", ((TextView) reward.getDialog().findViewById(R.id.dialog_reward_balance)).getText().toString());
    }

    @Test
    public void watchingTheVideoAddsTwiceTheReward() {
        MainActivity activity = startWithTapjoyCoins(30);

        // Watching calls showOffer(30), and the expected 60 is twice the offered reward.
        click(dialog(activity, "reward"), R.id.dialog_reward_watch_video);
        assertEquals(60, settings.getBalance());
        assertEquals("60", text(activity, R.id.action_bar_balance));
    }

    @Test
    public void watchingWithoutNetworkOpensInternetDialogInstead() {
        MainActivity activity = startWithTapjoyCoins(30);
        // With no active network, the test expects the video to be replaced by the internet dialog
        // and nothing to be paid, not even the reward the cancel button would give.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        click(dialog(activity, "reward"), R.id.dialog_reward_watch_video);
        assertTrue(dialog(activity, "internet") instanceof InternetDialog);
        assertEquals(0, settings.getBalance());
    }

    @Test
    public void eachOfferWallButtonOpensItsNetwork() {
        MainActivity activity = startMain().get();
        // The Info tab's get-coins button switches to the Sponsors tab and replaces the fragment.
        click(activity, R.id.info_get_coins);
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_sponsor)).isChecked());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof SponsorFragment);

        // Each sponsor button is matched by the action or component of the activity it starts, in
        // the order they are clicked.
        click(activity, R.id.sponsor_banner);
        assertEquals(MyOffersManager.ACTION_OFFER_WALL, shadowOf(app).getNextStartedActivity().getAction());
        click(activity, R.id.sponsor_native);
        assertEquals(OfferWallRequester.ACTION_OFFER_WALL, shadowOf(app).getNextStartedActivity().getAction());
        click(activity, R.id.sponsor_reward);
        assertEquals(TJPlacement.ACTION_OFFER_WALL, shadowOf(app).getNextStartedActivity().getAction());
        click(activity, R.id.sponsor_fallback);
        assertEquals(OffersActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.sponsor_popup);
        assertEquals(MonetizationManager.ACTION_SHOW_AD, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void videoButtonPaysThroughTheFirstReadyNetwork() {
        MainActivity activity = startMain().get();
        click(activity, R.id.tab_sponsor);

        click(activity, R.id.sponsor_video);
        // AppTestCase marks every video network ready, so AdColony plays first and pays its zone
        // reward.
        assertEquals(b_2.ZONE_REWARD, settings.getBalance());
    }

    @Test
    public void videoButtonToastsWhenNoNetworkIsReady() {
        // With all three networks off, the button toasts and the balance stays 0.
        b_2.videoReady = false;
        VunglePub.videoReady = false;
        com.applovin.b.n.videoReady = false;
        MainActivity activity = startMain().get();
        click(activity, R.id.tab_sponsor);

        click(activity, R.id.sponsor_video);
        assertEquals(activity.getString(R.string.video_content_error_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(0, settings.getBalance());
    }

    @Test
    public void backAsksAndExitFinishes() {
        MainActivity activity = startMain().get();

        // Back shows ExitDialog instead of closing; only its OK button reaches exitApp and
        // finish().
        activity.onBackPressed();
        idle();
        click(dialog(activity, "exit"), R.id.dialog_exit_ok);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sponsorLinkOpensItsPage() {
        MainActivity activity = startMain().get();
        click(activity, R.id.tab_sponsor);
        click(activity, R.id.sponsor_link);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // Builds the web page from the very intent the sponsor link started.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.sponsor_url), shadowOf(page.webView).getLastLoadedUrl());

        // Once the page has finished, links open outside with the page's tracking query.
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // After the page has finished, a new navigation is sent outside with tid=sponsor joined to
        // the existing query, before the fragment: ?id=1#top becomes ?id=1&tid=sponsor#top.
        client.onPageFinished(page.webView, activity.getString(R.string.sponsor_url));
        client.onPageStarted(page.webView, "https://www.example.com/offer?id=1#top", null);
        assertEquals("https://www.example.com/offer?id=1&tid=sponsor#top", shadowOf(app).getNextStartedActivity().getDataString());

        // Opened with no address, the page loads its own.
        WebViewActivity blank = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("https://www.google.com.ua/", shadowOf(blank.webView).getLastLoadedUrl());
    }

    @Test
    public void firstStartShowsTheGiftOnceAndClosingItPaysIt() {
        // startMain is bypassed, so consumeFirstStart still returns true in onCreate and the gift
        // flag is set.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();

        // The screen goes off and on before the gift is taken: still one gift dialog.
        controller.pause().stop().restart().start().resume();
        idle();
        int shown = 0;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if ("prise".equals(fragment.getTag())) shown++;
        }
        assertEquals(1, shown);

        // Closing the dialog pays PRIZE_COINS (50) and clears the flag, so the later resume shows
        // no dialog.
        click(dialog(activity, "prise"), R.id.dialog_price_gift);
        assertEquals(50, settings.getBalance());
        assertEquals("50", text(activity, R.id.action_bar_balance));
        assertEquals(false, settings.isPrizeStarted());

        controller.pause().resume();
        idle();
        assertNull(dialog(activity, "prise"));
    }
}
