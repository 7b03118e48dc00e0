/* Stand-in for the Fyber SDK's start (ad services are not rebuilt): no network is reached. */
package com.fyber;

import android.app.Activity;

public class Fyber {

    private static boolean started;

    /** Begins the start of the SDK for an app. */
    public static Fyber with(String appId, Activity activity) {
        return new Fyber();
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
