/*
 * Stand-in for AppLovin's interstitial (ad services are not rebuilt): ready once the SDK is
 * initialised; showing it shows nothing.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.b.n;

public class d {

    /** Whether an interstitial is ready to display. */
    public static boolean b(Context context) {
        return n.isInitialized();
    }

    /** Shows the interstitial. */
    public static void a(Activity activity) {
    }
}
