/*
 * Builds the dependency graph behind the injection interface. A builder gathers three modules.
 * initialize then wraps the context, settings-store and offer-wall-manager factories in caching
 * providers, and hands those providers to one members injector per target class. Each inject
 * method forwards its argument to the matching injector. Because the providers cache their first
 * result, every target injected through one component shares the same settings store and manager.
 */
package com.misaza.colroot.di.component;

import android.content.Context;

import com.misaza.colroot.di.modules.AppModule;
import com.misaza.colroot.di.modules.ContextFactory;
import com.misaza.colroot.di.modules.ManagerFactory;
import com.misaza.colroot.di.modules.ManagerModule;
import com.misaza.colroot.di.modules.PrefsFactory;
import com.misaza.colroot.di.modules.PrefsModule;
import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.manager.OfferwallManager;
import com.misaza.colroot.manager.offerwalls.AdColonyOfferWall;
import com.misaza.colroot.manager.offerwalls.AdColonyOfferWallMembersInjector;
import com.misaza.colroot.manager.offerwalls.MyAppLovin;
import com.misaza.colroot.manager.offerwalls.MyAppLovinMembersInjector;
import com.misaza.colroot.manager.offerwalls.VungleInjector;
import com.misaza.colroot.manager.offerwalls.VungleOfferWall;
import com.misaza.colroot.notification.PriseNotificationReceiver;
import com.misaza.colroot.notification.PriseNotificationReceiver_MembersInjector;
import com.misaza.colroot.notification.RouletteNotificationReceiver;
import com.misaza.colroot.notification.RouletteNotificationReceiver_MembersInjector;
import com.misaza.colroot.ui.MainActivity;
import com.misaza.colroot.ui.MainActivity_MembersInjector;
import com.misaza.colroot.ui.RouletteActivity;
import com.misaza.colroot.ui.RouletteActivity_MembersInjector;
import com.misaza.colroot.ui.dialogs.RewardDialog;
import com.misaza.colroot.ui.dialogs.RewardDialogMembersInjector;
import com.misaza.colroot.ui.fragments.InfoFragment;
import com.misaza.colroot.ui.fragments.InfoFragmentInjector;
import com.misaza.colroot.ui.fragments.SponsorFragment;
import com.misaza.colroot.ui.fragments.SponsorFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    /**
     * Shared by the activity, fragment and dialog injectors. Because it is wrapped in DoubleCheck,
     * the first get() builds the manager and later calls return that same object.
     */
    private Provider<OfferwallManager> managerProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<AdColonyOfferWall> adColonyOfferWallMembersInjector;
    private MembersInjector<InfoFragment> infoFragmentMembersInjector;
    /**
     * Settings-store provider shared by every injector that needs preferences; it is cached the
     * same way, so all of them use one store.
     */
    private Provider<SettingsStore> provideSettingProvider;
    private MembersInjector<MyAppLovin> myAppLovinMembersInjector;
    private MembersInjector<SponsorFragment> sponsorFragmentMembersInjector;
    private MembersInjector<RouletteNotificationReceiver> rouletteNotificationReceiverMembersInjector;
    private MembersInjector<RouletteActivity> rouletteActivityMembersInjector;
    /**
     * Cached context provider read by both the settings-store and manager factories, so it has to
     * be assigned first in initialize.
     */
    private Provider<Context> provideContextProvider;
    private MembersInjector<PriseNotificationReceiver> priseNotificationReceiverMembersInjector;
    private MembersInjector<VungleOfferWall> vungleOfferWallMembersInjector;
    private MembersInjector<RewardDialog> rewardDialogMembersInjector;

    /**
     * Only reachable through the builder's build(), which has already filled in every module.
     */
    private AppComponentImpl(AppComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Order matters: the context provider is created first because the settings and manager
     * factories take it as an argument. Passing a still-null field would trip their non-null
     * assertions when assertions are enabled.
     */
    private void initialize(final AppComponentBuilder builder) {

        this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

        this.provideSettingProvider = DoubleCheck.provider(PrefsFactory.create(builder.prefsModule, provideContextProvider));

        this.managerProvider = DoubleCheck.provider(ManagerFactory.create(builder.managerModule, provideContextProvider));

        // Both activities receive the settings and manager providers; which fields they fill is
        // decided inside their injectors.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(provideSettingProvider, managerProvider);

        this.rouletteActivityMembersInjector =
                RouletteActivity_MembersInjector.create(provideSettingProvider, managerProvider);

        // The sponsor fragment and reward dialog receive only the manager provider.
        this.sponsorFragmentMembersInjector =
                SponsorFragmentInjector.create(managerProvider);

        this.infoFragmentMembersInjector =
                InfoFragmentInjector.create(provideSettingProvider, managerProvider);

        this.rewardDialogMembersInjector =
                RewardDialogMembersInjector.create(managerProvider);

        // The ad sources and notification receivers receive only the settings-store provider.
        this.adColonyOfferWallMembersInjector =
                AdColonyOfferWallMembersInjector.create(provideSettingProvider);

        this.vungleOfferWallMembersInjector =
                VungleInjector.create(provideSettingProvider);

        this.myAppLovinMembersInjector =
                MyAppLovinMembersInjector.create(provideSettingProvider);

        this.priseNotificationReceiverMembersInjector =
                PriseNotificationReceiver_MembersInjector.create(provideSettingProvider);

        this.rouletteNotificationReceiverMembersInjector =
                RouletteNotificationReceiver_MembersInjector.create(provideSettingProvider);
    }

    /**
     * Each inject method only delegates to the injector prepared in initialize. The fields are
     * filled on the object the caller already holds, and nothing is returned.
     */
    @Override
    public void injectAppLovin(MyAppLovin appLovin) {
        myAppLovinMembersInjector.injectMembers(appLovin);
    }

    @Override
    public void injectAdColonyOfferWall(AdColonyOfferWall offerWall) {
        adColonyOfferWallMembersInjector.injectMembers(offerWall);
    }

    @Override
    public void injectVungleOfferWall(VungleOfferWall offerWall) {
        vungleOfferWallMembersInjector.injectMembers(offerWall);
    }

    @Override
    public void injectPrizeReceiver(PriseNotificationReceiver receiver) {
        priseNotificationReceiverMembersInjector.injectMembers(receiver);
    }

    @Override
    public void injectRouletteReceiver(RouletteNotificationReceiver receiver) {
        rouletteNotificationReceiverMembersInjector.injectMembers(receiver);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectRouletteActivity(RouletteActivity activity) {
        rouletteActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectRewardDialog(RewardDialog dialog) {
        rewardDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void injectInfoFragment(InfoFragment fragment) {
        infoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectSponsorFragment(SponsorFragment fragment) {
        sponsorFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects modules before construction; setters can be called in any order and repeated, and
     * the last value wins.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;
        private PrefsModule prefsModule;
        private ManagerModule managerModule;

        private AppComponentBuilder() {
        }

        /**
         * The app module is mandatory because it alone supplies the Context. The other two modules
         * hold no state, so a fresh default is created when none was set. Example:
         * builder().setAppModule(new AppModule(ctx)).build() yields a component with default
         * settings and manager modules, while build() alone throws IllegalStateException.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (prefsModule == null) {
                this.prefsModule = new PrefsModule();
            }
            if (managerModule == null) {
                managerModule = new ManagerModule();
            }
            return new AppComponentImpl(this);
        }

        public AppComponentBuilder setAppModule(AppModule appModule) {
            // A null module throws NullPointerException at once rather than being treated as
            // unset.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentBuilder setManagerModule(ManagerModule managerModule) {
            this.managerModule = Preconditions.checkNotNull(managerModule);
            return this;
        }

        public AppComponentBuilder setPrefsModule(PrefsModule prefsModule) {
            this.prefsModule = Preconditions.checkNotNull(prefsModule);
            return this;
        }
    }
}
