/*
 * Stand-in for the Vungle SDK (ad services are not rebuilt). No network is reached: once
 * initialised an ad is playable, and a played ad is watched to its end, reported on the main
 * looper as a start and a successful end.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub {

    /** A test's own call may turn this off, so that no ad is playable. */
    public static boolean videoReady = true;

    private static final VunglePub INSTANCE = new VunglePub();

    private boolean initialized;
    private EventListener[] listeners = new EventListener[0];

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        initialized = true;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners = eventListeners;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean isAdPlayable() {
        return initialized && videoReady;
    }

    public void playAd() {
        final EventListener[] played = listeners;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventListener listener : played) {
                listener.onAdStart();
                listener.onAdEnd(true, false);
            }
        });
    }
}
