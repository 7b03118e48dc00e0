/*
 * Stand-in for the AdColony SDK's entry point (ad services are not rebuilt). No network is
 * reached: once configured, every request of a zone is filled on the main looper, and a shown
 * video runs to its end and reports the zone's reward.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class b_2 {

    /** The zone's reward setting: the coins one completed video reports. */
    public static final int ZONE_REWARD = 10;

    /** A test's own call may turn this off, so that no request is filled. */
    public static boolean videoReady = true;

    static t rewardListener;
    private static boolean configured;

    /** Configures the SDK for an app and zone. */
    public static void a(Activity activity, String appId, String zoneId) {
        configured = true;
    }

    /** Registers the listener that hears the reward of every completed video. */
    public static void a(t listener) {
        rewardListener = listener;
    }

    /** Requests a video for the zone; the fill comes after the call returns. */
    public static void a(String zoneId, h listener) {
        if (configured && videoReady) {
            post(() -> listener.a(new g()));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
