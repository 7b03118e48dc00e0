/*
 * Declares the injection entry points of the app's singleton-scoped dependency graph. Each method
 * takes an object of one ad, notification or screen class that the caller has already constructed,
 * and fills its injected fields. Nothing is created or returned here; the caller keeps its own
 * instance.
 */
package com.misaza.colroot.di.component;

import com.misaza.colroot.manager.offerwalls.AdColonyOfferWall;
import com.misaza.colroot.manager.offerwalls.MyAppLovin;
import com.misaza.colroot.manager.offerwalls.VungleOfferWall;
import com.misaza.colroot.notification.PriseNotificationReceiver;
import com.misaza.colroot.notification.RouletteNotificationReceiver;
import com.misaza.colroot.ui.MainActivity;
import com.misaza.colroot.ui.RouletteActivity;
import com.misaza.colroot.ui.dialogs.RewardDialog;
import com.misaza.colroot.ui.fragments.InfoFragment;
import com.misaza.colroot.ui.fragments.SponsorFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent {

    public void injectAppLovin(MyAppLovin appLovin);

    public void injectAdColonyOfferWall(AdColonyOfferWall offerWall);

    public void injectVungleOfferWall(VungleOfferWall offerWall);

    public void injectPrizeReceiver(PriseNotificationReceiver receiver);

    public void injectRouletteReceiver(RouletteNotificationReceiver receiver);

    public void injectMainActivity(MainActivity activity);

    public void injectRouletteActivity(RouletteActivity activity);

    public void injectRewardDialog(RewardDialog dialog);

    public void injectInfoFragment(InfoFragment fragment);

    public void injectSponsorFragment(SponsorFragment fragment);
}
