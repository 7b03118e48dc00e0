/*
 * Stand-in for the NativeX SDK (ad services are not rebuilt). A session always completes, on the
 * main looper; a fetched placement is then ready to show. The rewards that users earned live on
 * NativeX's server; here they are the static EARNED list, empty until a test's own call fills it,
 * redeemed to the reward listener after each session and cleared.
 */
package com.nativex.monetization;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class MonetizationManager {

    /** The action of the Intent that opens a placement's ad. */
    public static final String ACTION_SHOW_AD = "com.nativex.stub.SHOW_AD";

    /** Rewards earned and not yet redeemed. */
    public static final List<Reward> EARNED = new ArrayList<>();

    private static final EnumSet<NativeXAdPlacement> READY = EnumSet.noneOf(NativeXAdPlacement.class);
    private static RewardListener rewardListener;

    public static void createSession(Activity activity, String appId, final SessionListener listener) {
        post(() -> {
            listener.createSessionCompleted(true, true, null);
            if (rewardListener != null && !EARNED.isEmpty()) {
                Reward[] rewards = EARNED.toArray(new Reward[0]);
                EARNED.clear();
                rewardListener.onRedeem(new RedeemRewardData(rewards));
            }
        });
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void fetchAd(Activity activity, final NativeXAdPlacement placement, Object listener) {
        post(() -> READY.add(placement));
    }

    public static boolean isAdReady(NativeXAdPlacement placement) {
        return READY.contains(placement);
    }

    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, Object listener) {
        READY.remove(placement);
        activity.startActivity(new Intent(ACTION_SHOW_AD));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
