/*
 * Stand-in for AppLovin's native ad service (ad services are not rebuilt): a request is answered
 * on the main looper with as many local placeholder ads as it asks for.
 */
package com.applovin.a;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class c {

    /** Requests count native ads. */
    public void a(int count, final b_2 callback) {
        final List<a_2> ads = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            ads.add(new a_2(i));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(ads));
    }
}
