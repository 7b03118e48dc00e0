package com.misaza.colroot.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.flex.klisted.R;
import com.misaza.colroot.manager.offerwalls.AdColonyOfferWall;
import com.misaza.colroot.manager.offerwalls.AdscendOfferWall;
import com.misaza.colroot.manager.offerwalls.FyberOfferWall;
import com.misaza.colroot.manager.offerwalls.MyAppLovin;
import com.misaza.colroot.manager.offerwalls.MyOffersOfferWall;
import com.misaza.colroot.manager.offerwalls.NativeXOfferWall;
import com.misaza.colroot.manager.offerwalls.TapjoyOfferWall;
import com.misaza.colroot.manager.offerwalls.VungleOfferWall;
import com.misaza.colroot.manager.reward.RewardListener;
import com.misaza.colroot.ui.dialogs.ProgressDialog;

/**
 * Fronts all offer wall objects, which are created once per manager. attachActivity must run
 * before any show method, because the fallback paths use the stored activity.
 */
public class OfferwallManager {

    private Activity activity;
    private AdColonyOfferWall interstitialOffer;
    private MyOffersOfferWall bannerOffer;
    private FyberOfferWall nativeOffer;
    private TapjoyOfferWall rewardOffer;
    private VungleOfferWall videoOffer;
    private NativeXOfferWall popupOffer;
    private MyAppLovin appLovin;
    private AdscendOfferWall fallbackOffer;
    private Toast toast;
    private RewardListener listener;

    public OfferwallManager(Context context) {
        interstitialOffer = new AdColonyOfferWall(context);
        bannerOffer = new MyOffersOfferWall(context);
        nativeOffer = new FyberOfferWall(context);
        rewardOffer = new TapjoyOfferWall(context);
        videoOffer = new VungleOfferWall(context);
        popupOffer = new NativeXOfferWall(context);
        appLovin = new MyAppLovin(context);
        fallbackOffer = new AdscendOfferWall(context);
    }

    public void loadBanner() {
        bannerOffer.showOfferWall();
    }

    public void loadNative() {
        nativeOffer.show();
    }

    public void loadReward() {
        rewardOffer.show();
    }

    public void loadFallback() {
        fallbackOffer.showOffers();
    }

    public void loadPopup() {
        popupOffer.show();
    }

    // Uses the first ready video source; shows an error toast when none is ready.
    public void showInterstitial() {
        // Every show method tries the sources in the same order: AdColony, then Vungle, then
        // AppLovin. Only the call made on the chosen source differs.
        if (interstitialOffer.isReady())
            interstitialOffer.showSilently();
        else if (videoOffer.isAdPlayable())
            videoOffer.showAdWithoutReward();
        else if (appLovin.canShowAd())
            appLovin.showSilently();
        else {
            // Cancelling the previous toast keeps repeated failures from queuing several messages.
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(activity, R.string.video_content_error_toast, Toast.LENGTH_LONG);

            // The show is posted to the activity's UI thread. The toast field is read when that
            // runs, so a later failure may already have replaced it.
            activity.runOnUiThread(this::showToast);
        }
    }

    void showToast() {
        toast.show();
    }

    public void showBanner() {
        if (interstitialOffer.isReady())
            interstitialOffer.showForCoins();
        else if (videoOffer.isAdPlayable()) {
            videoOffer.showAdForCoin();
        } else if (appLovin.canShowAd())
            appLovin.showForCoins();
        else {
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(activity, R.string.video_content_error_toast, Toast.LENGTH_LONG);

            activity.runOnUiThread(this::showToast);
        }
    }

    public void showRewardVideo() {
        if (interstitialOffer.isReady())
            interstitialOffer.showAd();
        else if (videoOffer.isAdPlayable()) {
            videoOffer.showAd();
        } else if (appLovin.canShowAd())
            appLovin.showCapped();
        else {
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(activity, R.string.video_content_error_toast, Toast.LENGTH_LONG);

            activity.runOnUiThread(this::showToast);
        }
    }

    /**
     * Unlike the other show methods, nothing happens and no toast appears when no source is ready,
     * so check isOfferReady() first.
     */
    public void showOffer(int coins) {
        if (interstitialOffer.isReady())
            interstitialOffer.showWithReward(coins);
        else if (videoOffer.isAdPlayable())
            videoOffer.playAdForReward(coins);
        else if (appLovin.canShowAd())
            appLovin.showWithReward(coins);
    }

    /**
     * Checks the same three sources as the show methods.
     */
    public boolean isOfferReady() {
        return interstitialOffer.isReady() || videoOffer.isAdPlayable() || appLovin.canShowAd();
    }

    /**
     * The activity field is set last, after every offer wall has been attached.
     */
    public void attachActivity(Activity activity) {
        interstitialOffer.attach(activity);
        bannerOffer.attach(activity);
        nativeOffer.attach(activity);
        rewardOffer.attach(activity);
        videoOffer.attach(activity);
        popupOffer.attach(activity);
        appLovin.attach(activity);
        fallbackOffer.attach(activity);
        this.activity = activity;
    }

    /**
     * Only the AppLovin source receives the view.
     */
    public void attachView(View view) {
        appLovin.bindAdView(view);
    }

    /**
     * The listener is set on all eight offer walls and kept for getListener(); passing null sets
     * null everywhere.
     */
    public void setListener(RewardListener listener) {
        interstitialOffer.setRewardListener(listener);
        bannerOffer.setRewardListener(listener);
        nativeOffer.setRewardListener(listener);
        rewardOffer.setRewardListener(listener);
        videoOffer.setRewardListener(listener);
        popupOffer.setRewardListener(listener);
        appLovin.setRewardListener(listener);
        fallbackOffer.setRewardListener(listener);
        this.listener = listener;
    }

    public RewardListener getListener() {
        return listener;
    }

    /**
     * Covers seven sources; the fallback offer wall is left out of both loadAll and releaseAll.
     */
    public void loadAll() {
        interstitialOffer.onResume();
        bannerOffer.onResume();
        nativeOffer.onResume();
        rewardOffer.onResume();
        videoOffer.onResume();
        popupOffer.onResume();
        appLovin.onResume();
    }

    public void releaseAll() {
        interstitialOffer.onPause();
        bannerOffer.onPause();
        nativeOffer.onPause();
        rewardOffer.onPause();
        videoOffer.onPause();
        popupOffer.onPause();
        appLovin.onPause();
    }

    public void onStart(Activity activity) {
        interstitialOffer.onStart(activity);
        bannerOffer.onStart(activity);
        nativeOffer.onStart(activity);
        rewardOffer.onStart(activity);
        videoOffer.onStart(activity);
        popupOffer.onStart(activity);
    }

    public void onStop(Activity activity) {
        interstitialOffer.onStop(activity);
        bannerOffer.onStop(activity);
        nativeOffer.onStop(activity);
        rewardOffer.onStop(activity);
        videoOffer.onStop(activity);
        popupOffer.onStop(activity);
    }

    // Shows a progress dialog for two seconds before the AppLovin ad.
    public void showLoadingDialog(Activity targetActivity) {
        if (com.applovin.adview.d.b(targetActivity)) {
            ProgressDialog dialog = new ProgressDialog();
            // The dialog uses the attached activity's fragment manager, not the one from
            // targetActivity.
            dialog.show(activity.getFragmentManager(), "progress");
            // The no-argument Handler binds to the calling thread's looper, so this must be called
            // from a thread that has one, such as the UI thread. The ad call follows after 2000
            // ms.
            new Handler().postDelayed(() -> {
                dialog.dismiss();
                com.applovin.adview.d.a(targetActivity);
            }, 2000);
        }
    }

    /**
     * Checks against the attached activity, so attachActivity must have run first.
     */
    public boolean isAppLovinReady() {
        return com.applovin.adview.d.b(activity);
    }
}
