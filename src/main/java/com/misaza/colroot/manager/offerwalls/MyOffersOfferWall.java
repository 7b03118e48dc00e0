/*
 * Connects the MyOffers SDK. attach registers a listener that forwards reward lists to onRewarded,
 * then initializes the manager with the app key and the device ANDROID_ID from getAndroidId.
 * onRewarded adds up the amounts and hands the total to prepareReward. showOfferWall opens the
 * wall, and onResume and onPause forward to the manager.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.my.offers.sdk.IRewardsListener;
import com.my.offers.sdk.Models.BMReward;
import com.my.offers.sdk.MyOffersManager;
import com.misaza.colroot.manager.reward.RewardListener;

import java.util.List;

public class MyOffersOfferWall extends BaseOfferWall {
    private RewardListener rewardListener;

    public MyOffersOfferWall(Context context) {
        super(context);
    }

    @Override
    public void attach(Activity activity) {
        super.initialize();

        MyOffersManager.setRewardListener(new IRewardsListener() {
            @Override
            public void onRewarded(List<BMReward> rewards) {
                MyOffersOfferWall.this.onRewarded(rewards);
            }
        });

        MyOffersManager.init(getContext(), "YOUR_MYOFFERS_APP_KEY", getAndroidId());

        if(isDebugEnabled()) Log.d(tag,"init: ");
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        if(isDebugEnabled()) Log.d(tag,"setRewardListener: ");
    }


    void onRewarded(List<BMReward> rewards) {
        // An empty list makes no call. Amounts 20 and 30 give prepareReward(50), and a non-empty
        // list that sums to 0 still calls prepareReward(0).
        if (!rewards.isEmpty()) {
            int total = 0;

            for (BMReward r : rewards) {
                total += r.amount;
            }

            // With no listener set, the total is dropped rather than stored.
            if (rewardListener != null)
                rewardListener.prepareReward(total);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager receives the constructor's context, not the resumed activity.
        MyOffersManager.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MyOffersManager.onPause();
    }

    public void showOfferWall() {
        MyOffersManager.showOfferWall();

        if(isDebugEnabled()) Log.d(tag,"show: ");
    }
}
