/*
 * Stand-in for the MyOffers SDK (ad services are not rebuilt). The rewards that users earned in
 * the offer wall live on MyOffers' server; here they are the static EARNED list, empty until a
 * test's own call fills it. Each resume reports them on the main looper and clears them.
 */
package com.my.offers.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.my.offers.sdk.Models.BMReward;

import java.util.ArrayList;
import java.util.List;

public class MyOffersManager {

    /** The action of the Intent that opens the offer wall. */
    public static final String ACTION_OFFER_WALL = "com.my.offers.stub.OFFER_WALL";

    /** Rewards earned and not yet reported. */
    public static final List<BMReward> EARNED = new ArrayList<>();

    private static IRewardsListener rewardListener;
    private static Context context;

    public static void setRewardListener(IRewardsListener listener) {
        rewardListener = listener;
    }

    public static void init(Context appContext, String appKey, String userId) {
        context = appContext;
    }

    public static void onResume(Context appContext) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<BMReward> reported = new ArrayList<>(EARNED);
            EARNED.clear();
            if (rewardListener != null) {
                rewardListener.onRewarded(reported);
            }
        });
    }

    public static void onPause() {
    }

    public static void showOfferWall() {
        context.startActivity(new Intent(ACTION_OFFER_WALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
