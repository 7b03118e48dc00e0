/*
 * Wraps the AdColony SDK for rewarded video. attach builds adListener and rewardForwarder, then
 * passes the activity and ids, rewardForwarder and adListener to b_2.a in that order. adListener's
 * callback is the only place ad is set, and isReady reports whether it is. Each show method uses
 * ad, clears it, sets at most one flag and passes adListener to b_2.a again. onRewardReceived
 * later reads those flags to grant a doubled amount, one spin, nothing, or the SDK's own amount.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.misaza.colroot.prefs.SettingsStore;
import com.misaza.colroot.manager.reward.RewardListener;
import com.misaza.colroot.ui.Application;

import javax.inject.Inject;

/**
 * A rewarded video ad provider that
 * depends on the AdColony SDK.
 *
 */

public class AdColonyOfferWall extends BaseOfferWall {

    /**
     * Filled by AdColonyOfferWallMembersInjector through the constructor's injectAdColonyOfferWall
     * call, and used only by the spin branch of onRewardReceived.
     */
    @Inject
    SettingsStore coinService;

    /**
     * Set only by adListener's callback and nulled by every show method, so isReady stays false
     * between a show and the next callback.
     */
    private com.adcolony.sdk.g ad;
    private com.adcolony.sdk.h adListener;
    private com.adcolony.sdk.t rewardForwarder;
    private RewardListener rewardListener;
    /**
     * showSilently sets skipNextReward, showWithReward sets rewardPending and showForSpin sets
     * spinRewardPending. Two shows with no reward between them can leave two flags set, and the
     * earlier-checked flag is used first.
     */
    private boolean skipNextReward = false;
    private boolean rewardPending = false;
    private boolean spinRewardPending = false;
    /**
     * Static, so it is shared by every AdColonyOfferWall instance. It holds the doubled amount
     * from the latest showWithReward.
     */
    private static int pendingReward = 0;

    public AdColonyOfferWall(Context context) {
        super(context);

        Application.getComponent().injectAdColonyOfferWall(this);
    }

    public void showWithReward(int reward){
        ad.a();
        ad = null;
        rewardPending = true;
        // Example: reward 25 stores 50, which onRewardReceived later passes to grantReward.
        pendingReward = reward * 2;
        com.adcolony.sdk.b_2.a("YOUR_ADCOLONY_ZONE_ID", adListener);

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    @Override
    public void attach(Activity activity) {

        super.attach(activity);

        adListener = new com.adcolony.sdk.h() {
            @Override
            public void a(com.adcolony.sdk.g ad) {
                AdColonyOfferWall.this.ad = ad;

                if(isDebugEnabled()) Log.d(tag,"onRequestFilled: ");
            }
        };

        rewardForwarder = new com.adcolony.sdk.t() {
            @Override
            public void a(com.adcolony.sdk.s reward) {

                AdColonyOfferWall.this.onRewardReceived(reward);
            }
        };

        com.adcolony.sdk.b_2.a(activity, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");

        com.adcolony.sdk.b_2.a(rewardForwarder);

        com.adcolony.sdk.b_2.a("YOUR_ADCOLONY_ZONE_ID", adListener);

        if(isDebugEnabled()) Log.d(tag,"init: ");
    }

    /**
     * Checks the flags in order skipNextReward, rewardPending, spinRewardPending, and uses up only
     * the first one that is set.
     */
    void onRewardReceived(com.adcolony.sdk.s reward) {

        // showAd sets none of the flags, so its reward reaches the final branch and reward.a() is
        // granted as reported.
        if (skipNextReward) {
            skipNextReward = false;
        }
        else if (rewardPending) {
            // The flag is cleared even when no listener is set, so the doubled amount is dropped
            // rather than kept for a later reward.
            if (rewardListener != null)
                rewardListener.grantReward(pendingReward);
            rewardPending = false;
        }
        else if(spinRewardPending) {
            coinService.addSpinCount(1);
            spinRewardPending = false;
        }
        else if (rewardListener != null)
            rewardListener.grantReward(reward.a());

        if(isDebugEnabled()) Log.d(tag,"onReward: ");

    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        if(isDebugEnabled()) Log.d(tag,"setRewardListener: ");
    }

    public void showAd(){
        ad.a();
        ad = null;
        com.adcolony.sdk.b_2.a("YOUR_ADCOLONY_ZONE_ID", adListener);

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    public void showSilently(){
        ad.a();
        ad = null;
        skipNextReward = true;
        com.adcolony.sdk.b_2.a("YOUR_ADCOLONY_ZONE_ID", adListener);

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    public void showForSpin() {
        ad.a();
        ad = null;
        spinRewardPending = true;
        com.adcolony.sdk.b_2.a("YOUR_ADCOLONY_ZONE_ID", adListener);

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }

    public boolean isReady() {
        return ad != null;
    }


}
