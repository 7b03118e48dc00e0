/*
 * Plays Vungle video ads and grants a reward when a view completes, chosen by the play method that
 * started it. The constructor injects the settings store. attach initializes the SDK and registers
 * one EventListener, whose onAdEnd reads and clears the pending flags. playAdForReward,
 * showAdWithoutReward and showAdForSpin each set their flag only if an ad was playable. showAd
 * sets no flag, so its view gets the default reward. onResume and onPause forward the lifecycle to
 * VunglePub.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.manager.reward.RewardListener;
import com.misaza.colroot.ui.Application;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import javax.inject.Inject;

/**
 * Implementation of {@link BaseOfferWall} for *VUNGLE* service.
 */
public class VungleOfferWall extends BaseOfferWall {

    private RewardListener rewardCallback;

    private EventListener eventListener;

    /**
     * Filled by the injection call in the constructor, and used only by the spin branch of
     * onAdEnd.
     */
    @Inject
    SettingsStore coinManager;

    private Activity activity;

    /**
     * One flag is consumed per successful view. onAdEnd checks them in order: skip, then reward,
     * then spin, then the default.
     */
    private boolean skipRewardPending = false;

    /**
     * Armed together with pendingRewardAmount by playAdForReward. The amount is read only while
     * this flag is set.
     */
    private boolean rewardPending = false;
    private int pendingRewardAmount = 0;

    private boolean spinRewardPending = false;

    public VungleOfferWall(Context context) {
        super(context);

        // Because injection happens in the constructor, coinManager is set before attach registers
        // the listener that uses it.
        Application.getComponent().injectVungleOfferWall(this);
    }

    /**
     * Grants twice reward once the ad completes, so 3 gives 6. The reward is armed only when an
     * ad is actually playing.
     */
    public void playAdForReward(int reward)
    {
        if(isAdPlayable())
        {
            VunglePub.getInstance().playAd();
            rewardPending = true;
            // Overwrites any earlier pending amount, so calling with 3 and then 4 before a view
            // completes grants only 8.
            pendingRewardAmount = reward * 2;
        }

        if(isDebugEnabled())
        {
            Log.d(tag,"show: ");
        }
    }

    @Override
    public void attach(Activity activity) {
        super.initialize();

        this.activity = activity;

        this.eventListener = new EventListener() {
            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                // An unsuccessful view consumes no flag, so a pending flag stays set and applies
                // to the next successful view.
                if (wasSuccessfulView) {
                    // A skip flag wins even when a reward flag is also set, and that reward waits
                    // for a later completed view.
                    if(skipRewardPending){
                        skipRewardPending = false;
                    }else if(rewardPending){
                        if (rewardCallback != null)
                            rewardCallback.grantReward(pendingRewardAmount);

                        // The flag is cleared even when no listener is set, so that reward is
                        // dropped rather than kept.
                        rewardPending = false;
                    }else if(spinRewardPending){
                        // A spin-reward view adds one spin through the settings store instead of
                        // using the reward listener.
                        coinManager.addSpinCount(1);

                        spinRewardPending = false;
                    }else if (rewardCallback != null) {
                        // Default reward for a completed view
                        rewardCallback.grantReward(5);
                    }
                }

                if (isDebugEnabled()) {
                    Log.d(tag, "onAdEnd: ");
                }
            }

            @Override
            public void onAdStart() {
                if (isDebugEnabled()) {
                    Log.d(tag, "onAdStart: ");
                }
            }

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                if (isDebugEnabled()) {
                    Log.d(tag, "onVideoView: ");
                }
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
                if (isDebugEnabled()) {
                    Log.d(tag, "onAdPlayableChanged: ");
                }
            }

            @Override
            public void onAdUnavailable(String reason) {
                if (isDebugEnabled()) {
                    Log.d(tag, "onAdUnavailable: ");
                }
            }
        };

        VunglePub.getInstance().init(getContext(), "YOUR_VUNGLE_APP_ID");
        // Registers the listener built above, so every ad-end reward goes through it.
        VunglePub.getInstance().setEventListeners(eventListener);

        if (isDebugEnabled()) {
            Log.d(tag, "init: ");
        }
    }

    public void setRewardListener(RewardListener listener) {
        this.rewardCallback = listener;

        if (isDebugEnabled()) {
            Log.d(tag, "setRewardListener: ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the host's resume and pause to the SDK.
        VunglePub.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VunglePub.getInstance().onPause();
    }

    public boolean isAdPlayable() {
        if (isDebugEnabled()) {
            Log.d(tag, "isAdPlayable: ");
        }

        return VunglePub.getInstance().isAdPlayable();
    }

    public void showAd() {
        if (isAdPlayable()) {
            // No flag is armed, so a completed view falls to the default branch and grants 5 when
            // a listener is set.
            VunglePub.getInstance().playAd();
        }

        if (isDebugEnabled()) {
            Log.d(tag, "show: ");
        }
    }

    public void showAdWithoutReward() {
        if (isAdPlayable()) {
            VunglePub.getInstance().playAd();
            // Consumed by onAdEnd without granting anything.
            skipRewardPending = true;
        }

        if (isDebugEnabled()) {
            Log.d(tag, "show: ");
        }
    }

    public void showAdForSpin() {
        if (isAdPlayable()) {
            VunglePub.getInstance().playAd();
            // Consumed by onAdEnd only when no skip or reward flag is pending.
            spinRewardPending = true;
        }

        if (isDebugEnabled()) {
            Log.d(tag, "show: ");
        }
    }
}
