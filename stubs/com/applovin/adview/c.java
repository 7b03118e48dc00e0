/*
 * Stand-in for AppLovin's incentivized interstitial (ad services are not rebuilt). Once the SDK
 * is initialised a preload is filled on the main looper; a shown video is watched to its end:
 * the reward is verified with the zone's amount, then the ad is displayed and hidden.
 */
package com.applovin.adview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.b.a_2;
import com.applovin.b.d;
import com.applovin.b.e;
import com.applovin.b.n;

import java.util.HashMap;
import java.util.Map;

public class c {

    /** The zone's reward setting: the "amount" one verified view reports. */
    public static final int REWARD_AMOUNT = 15;

    private a_2 loaded;

    /** Creates the incentivized interstitial. */
    public static c a(Activity activity) {
        return new c();
    }

    /** Preloads a video. */
    public void a(final d listener) {
        if (n.isInitialized() && n.videoReady) {
            post(() -> {
                loaded = new a_2();
                listener.a(loaded);
            });
        }
    }

    /** Whether a loaded video is ready to show. */
    public boolean a() {
        return loaded != null;
    }

    /** Shows the loaded video. */
    public void a(Activity activity, final e rewardListener, Object playbackListener,
                  final com.applovin.b.c displayListener) {
        final a_2 ad = loaded;
        loaded = null;
        post(() -> {
            Map<String, String> reward = new HashMap<>();
            reward.put("amount", String.valueOf(REWARD_AMOUNT));
            rewardListener.a(ad, reward);
            displayListener.b(ad);
            displayListener.a_(ad);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
