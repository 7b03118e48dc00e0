/*
 * Checks OfferwallManager's rules through the manager of a started MainActivity. It covers which
 * video network plays and what each kind of show pays, AppLovin's cap and what happens with no
 * listener set. It also checks that offer wall credits are summed into one dialog per wall, and
 * that the component hands out one shared store and manager. Networks are switched off through
 * their readiness flags before the screen starts, so the tests run in order AdColony, Vungle,
 * AppLovin.
 */
package com.misaza.colroot.ui;

import android.app.Fragment;
import android.widget.TextView;

import com.adcolony.sdk.b_2;
import com.adscendmedia.sdk.ui.a_2;
import com.applovin.adview.c;
import com.flex.klisted.R;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.misaza.colroot.AppTestCase;
import com.misaza.colroot.di.component.AppComponentImpl;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.ui.dialogs.RewardDialog;
import com.my.offers.sdk.Models.BMReward;
import com.my.offers.sdk.MyOffersManager;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

public class OfferWallRulesTest extends AppTestCase {

    /** A silent show pays nothing, a spin show pays a spin, a reward show pays twice the reward. */
    private void assertRewardFlags(OfferwallManager manager) {
        manager.showInterstitial();
        idle();
        // Balance and spins start at 0 and the fresh 3: an interstitial changes neither.
        assertEquals(0, settings.getBalance());
        assertEquals(3, settings.getSpinCount());

        manager.showVideoForSpin();
        idle();
        assertEquals(0, settings.getBalance());
        // A video for a spin adds one spin (3 to 4) and no coins.
        assertEquals(4, settings.getSpinCount());

        manager.showOffer(7);
        idle();
        // showOffer(7) pays twice the reward: 7 × 2 = 14.
        assertEquals(14, settings.getBalance());
    }

    @Test
    public void adColonyRewardFlags() {
        assertRewardFlags(startMain().get().adManager);
    }

    @Test
    public void vungleRewardFlags() {
        // With AdColony off, Vungle is the first ready network, and the same rules must hold for
        // it.
        b_2.videoReady = false;
        assertRewardFlags(startMain().get().adManager);
    }

    @Test
    public void appLovinRewardFlagsAndItsCapOfFiveVideos() {
        b_2.videoReady = false;
        VunglePub.videoReady = false;
        OfferwallManager manager = startMain().get().adManager;
        assertRewardFlags(manager);

        for (int i = 0; i < 5; i++) {
            manager.showRewardVideo();
            idle();
        }
        // After the helper's 14 coins, five rewarded videos each pay REWARD_AMOUNT, and the
        // manager then reports no offer ready.
        assertEquals(14 + 5 * c.REWARD_AMOUNT, settings.getBalance());
        assertFalse(manager.isOfferReady());
    }

    @Test
    public void withNoListenerVideosPayNothingAndOfferWallCurrencyWaitsOnTheServer() {
        ActivityController<MainActivity> controller = startMain();
        OfferwallManager manager = controller.get().adManager;
        // With no listener, two offers on Vungle pay nothing.
        manager.setListener(null);

        b_2.videoReady = false;
        manager.showOffer(7);
        idle();
        manager.showOffer(7);
        idle();
        assertEquals(0, settings.getBalance());

        Tapjoy.balance = 30;
        MonetizationManager.EARNED.add(new Reward(20));
        controller.pause().resume();
        idle();
        // Tapjoy still holds its 30 after a resume: without a listener, the earned currency is
        // left on the wall's side.
        assertEquals(30, Tapjoy.balance);
    }

    @Test
    public void videosComeFromAdColonyThenVungleThenAppLovin() {
        b_2.videoReady = false;
        OfferwallManager manager = startMain().get().adManager;

        // Vungle's completed view without a pending reward pays its default of 5.
        manager.showRewardVideo();
        idle();
        assertEquals(5, settings.getBalance());

        VunglePub.videoReady = false;
        manager.showRewardVideo();
        idle();
        // Once Vungle is off too, the next video falls to AppLovin and adds its REWARD_AMOUNT to
        // the 5 already paid.
        assertEquals(5 + c.REWARD_AMOUNT, settings.getBalance());
    }

    @Test
    public void offerWallCreditsAreSummedAndOfferedInWholeCoins() {
        a_2.EARNED.add(new HashMap<>(Map.of("coins", "10")));
        a_2.EARNED.add(new HashMap<>(Map.of("coins", "5")));
        MyOffersManager.EARNED.add(new BMReward(3));
        MyOffersManager.EARNED.add(new BMReward(7));
        MonetizationManager.EARNED.add(new Reward(20));
        MonetizationManager.EARNED.add(new Reward(6));
        VirtualCurrencyRequester.earnedCoins = 12.7;
        MainActivity activity = startMain().get();

        Set<String> offered = new HashSet<>();
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof RewardDialog) {
                offered.add(((TextView) ((RewardDialog) fragment).getDialog().findViewById(R.id.dialog_reward_balance)).getText().toString());
            }
        }
        // Each wall gets one dialog with its credits summed: Adscend 10 + 5 = 15, MyOffers 3 + 7 =
        // 10, NativeX 20 + 6 = 26, and Fyber's 12.7 is offered as 12, cut to whole coins. A set is
        // used because the order of the dialogs is not checked.
        assertEquals(new HashSet<>(Arrays.asList("You earned 15 coins", "You earned 10 coins",
                "You earned 26 coins", "You earned 12 coins")), offered);
    }

    @Test
    public void theComponentSharesOneStoreAndOneManager() {
        MainActivity main = startMain().get();
        RouletteActivity roulette = Robolectric.buildActivity(RouletteActivity.class).setup().get();

        // The roulette's spin state and manager are the same objects the main screen got.
        assertSame(main.settings, roulette.spinState);
        assertSame(main.adManager, roulette.adManager);
        // A builder given no AppModule refuses to build.
        assertThrows(IllegalStateException.class, () -> AppComponentImpl.builder().build());
    }
}
