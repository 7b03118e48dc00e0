/*
 * Stand-in for the AppLovin SDK (ad services are not rebuilt). No network is reached: once
 * initialised, incentivized videos load and native ads are served as local placeholders.
 */
package com.applovin.b;

import android.content.Context;

public class n {

    /** A test's own call may turn this off, so that no incentivized video loads. */
    public static boolean videoReady = true;

    private static boolean initialized;

    private final com.applovin.a.c nativeAds = new com.applovin.a.c();

    /** Initialises the SDK. */
    public static void b(Context context) {
        initialized = true;
    }

    /** The SDK instance. */
    public static n c(Context context) {
        return new n();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The native ad service. */
    public com.applovin.a.c s() {
        return nativeAds;
    }
}
