/*
 * Stand-in for a filled AdColony video (ad services are not rebuilt): showing it plays to the end
 * and reports the zone's reward to the registered listener.
 */
package com.adcolony.sdk;

public class g {

    /** Shows the video. */
    public void a() {
        final t listener = b_2.rewardListener;
        if (listener != null) {
            b_2.post(() -> listener.a(new s(b_2.ZONE_REWARD)));
        }
    }
}
