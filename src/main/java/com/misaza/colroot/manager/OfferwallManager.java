/*
 * Fronts eight ad and offer-wall sources, all created from one Context, so screens talk to a
 * single object. attachActivity and setListener push the current activity and reward listener into
 * every source, and the lifecycle methods forward resume, pause, start and stop to subsets of
 * them. The video methods use the first of AdColony, Vungle and AppLovin that reports ready, and
 * otherwise show an error toast. attachActivity must run before any toast path or
 * showLoadingDialog, because both use the stored activity.
 */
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

public class OfferwallManager {

    /**
     * Set only by attachActivity; used as the toast context, for posting to the UI thread, and for
     * the loading dialog's fragment manager.
     */
    private Activity activity;
    private AdColonyOfferWall adColonyOfferWall;
    private MyOffersOfferWall myOffersOfferWall;
    private FyberOfferWall fyberOfferWall;
    private TapjoyOfferWall tapjoyOfferWall;
    private VungleOfferWall vungleOfferWall;
    private NativeXOfferWall nativeXOfferWall;
    private MyAppLovin appLovin;
    private AdscendOfferWall adscendOfferWall;
    /**
     * Holds the last error toast, so a new failure cancels the one still on screen instead of
     * stacking a second.
     */
    private Toast toast;
    private RewardListener listener;

    /**
     * Every source receives the same Context; no activity is attached yet, so callers follow with
     * attachActivity.
     */
    public OfferwallManager(Context context) {
        adColonyOfferWall = new AdColonyOfferWall(context);
        myOffersOfferWall = new MyOffersOfferWall(context);
        fyberOfferWall = new FyberOfferWall(context);
        tapjoyOfferWall = new TapjoyOfferWall(context);
        vungleOfferWall = new VungleOfferWall(context);
        nativeXOfferWall = new NativeXOfferWall(context);
        appLovin = new MyAppLovin(context);
        adscendOfferWall = new AdscendOfferWall(context);
    }

    public void showMyOffersWall() {
        myOffersOfferWall.showOfferWall();
    }

    public void showFyberWall() {
        fyberOfferWall.show();
    }

    public void showTapjoyWall() {
        tapjoyOfferWall.show();
    }

    public void showAdscendWall() {
        adscendOfferWall.showOffers();
    }

    public void showNativeXWall() {
        nativeXOfferWall.show();
    }

    // Uses the first ready video source; shows an error toast when none is ready.
    public void showInterstitial() {
        // The order sets priority: with AdColony and Vungle both ready, only AdColony plays, and
        // Vungle is checked only after AdColony reports not ready.
        if (adColonyOfferWall.isReady())
            adColonyOfferWall.showSilently();
        else if (vungleOfferWall.isAdPlayable())
            vungleOfferWall.showAdWithoutReward();
        else if (appLovin.canShowAd())
            appLovin.showSilently();
        else {
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(activity, R.string.video_content_error_toast, Toast.LENGTH_LONG);

            // Only show() is posted to the UI thread; the toast itself is created on the calling
            // thread.
            activity.runOnUiThread(this::showToast);
        }
    }

    void showToast() {
        toast.show();
    }

    /**
     * Same fallback chain and toast as showInterstitial, but each source is asked for its spin
     * variant.
     */
    public void showVideoForSpin() {
        if (adColonyOfferWall.isReady())
            adColonyOfferWall.showForSpin();
        else if (vungleOfferWall.isAdPlayable()) {
            vungleOfferWall.showAdForSpin();
        } else if (appLovin.canShowAd())
            appLovin.showForSpin();
        else {
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(activity, R.string.video_content_error_toast, Toast.LENGTH_LONG);

            activity.runOnUiThread(this::showToast);
        }
    }

    /**
     * Same chain for a rewarded video; here AppLovin uses its capped show method.
     */
    public void showRewardVideo() {
        if (adColonyOfferWall.isReady())
            adColonyOfferWall.showAd();
        else if (vungleOfferWall.isAdPlayable()) {
            vungleOfferWall.showAd();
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
     * Passes the coin amount to the first ready source. Unlike the video methods, it does nothing
     * and shows no toast when none is ready, so callers can check isOfferReady first.
     */
    public void showOffer(int coins) {
        if (adColonyOfferWall.isReady())
            adColonyOfferWall.showWithReward(coins);
        else if (vungleOfferWall.isAdPlayable())
            vungleOfferWall.playAdForReward(coins);
        else if (appLovin.canShowAd())
            appLovin.showWithReward(coins);
    }

    /**
     * True when at least one of the three sources used by the video chains reports ready.
     */
    public boolean isOfferReady() {
        return adColonyOfferWall.isReady() || vungleOfferWall.isAdPlayable() || appLovin.canShowAd();
    }

    /**
     * Calling it again with a new activity replaces the one that all sources and the toast path
     * use.
     */
    public void attachActivity(Activity activity) {
        adColonyOfferWall.attach(activity);
        myOffersOfferWall.attach(activity);
        fyberOfferWall.attach(activity);
        tapjoyOfferWall.attach(activity);
        vungleOfferWall.attach(activity);
        nativeXOfferWall.attach(activity);
        appLovin.attach(activity);
        adscendOfferWall.attach(activity);
        this.activity = activity;
    }

    public void attachView(View view) {
        appLovin.bindAdView(view);
    }

    /**
     * The same listener goes to all eight sources and is kept for getListener; a later call
     * replaces it everywhere.
     */
    public void setListener(RewardListener listener) {
        adColonyOfferWall.setRewardListener(listener);
        myOffersOfferWall.setRewardListener(listener);
        fyberOfferWall.setRewardListener(listener);
        tapjoyOfferWall.setRewardListener(listener);
        vungleOfferWall.setRewardListener(listener);
        nativeXOfferWall.setRewardListener(listener);
        appLovin.setRewardListener(listener);
        adscendOfferWall.setRewardListener(listener);
        this.listener = listener;
    }

    public RewardListener getListener() {
        return listener;
    }

    /**
     * Covers seven sources; the Adscend offer wall is left out of both loadAll and releaseAll.
     */
    public void loadAll() {
        adColonyOfferWall.onResume();
        myOffersOfferWall.onResume();
        fyberOfferWall.onResume();
        tapjoyOfferWall.onResume();
        vungleOfferWall.onResume();
        nativeXOfferWall.onResume();
        appLovin.onResume();
    }

    public void releaseAll() {
        adColonyOfferWall.onPause();
        myOffersOfferWall.onPause();
        fyberOfferWall.onPause();
        tapjoyOfferWall.onPause();
        vungleOfferWall.onPause();
        nativeXOfferWall.onPause();
        appLovin.onPause();
    }

    /**
     * Start and stop reach six sources; AppLovin and Adscend are not notified.
     */
    public void onStart(Activity activity) {
        adColonyOfferWall.onStart(activity);
        myOffersOfferWall.onStart(activity);
        fyberOfferWall.onStart(activity);
        tapjoyOfferWall.onStart(activity);
        vungleOfferWall.onStart(activity);
        nativeXOfferWall.onStart(activity);
    }

    public void onStop(Activity activity) {
        adColonyOfferWall.onStop(activity);
        myOffersOfferWall.onStop(activity);
        fyberOfferWall.onStop(activity);
        tapjoyOfferWall.onStop(activity);
        vungleOfferWall.onStop(activity);
        nativeXOfferWall.onStop(activity);
    }

    // Shows a progress dialog for two seconds before the AppLovin ad.
    public void showLoadingDialog(Activity targetActivity) {
        // When this condition is false, nothing happens: no dialog and no delayed call.
        if (com.applovin.adview.d.b(targetActivity)) {
            ProgressDialog dialog = new ProgressDialog();
            // The dialog uses the stored activity's fragment manager, not targetActivity's.
            dialog.show(activity.getFragmentManager(), "progress");
            // A Handler built with no arguments binds to the calling thread's Looper, so this must
            // run on a thread that has one. After 2000 ms it dismisses the dialog, then makes the
            // follow-up call on targetActivity.
            new Handler().postDelayed(() -> {
                dialog.dismiss();
                com.applovin.adview.d.a(targetActivity);
            }, 2000);
        }
    }

    /**
     * Checks the activity stored by attachActivity rather than one passed in.
     */
    public boolean isAppLovinReady() {
        return com.applovin.adview.d.b(activity);
    }
}
