/*
 * Stand-in for Fyber's currency request (ad services are not rebuilt). The coins that users earned
 * in the offer wall live on Fyber's server; here they are the static earnedCoins, zero until a
 * test's own call sets them. A request reports them on the main looper and clears them.
 */
package com.fyber.requesters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.currency.VirtualCurrencyResponse;

public class VirtualCurrencyRequester {

    /** Coins earned and not yet reported. */
    public static double earnedCoins;

    private final VirtualCurrencyCallback callback;

    private VirtualCurrencyRequester(VirtualCurrencyCallback callback) {
        this.callback = callback;
    }

    public static VirtualCurrencyRequester create(VirtualCurrencyCallback callback) {
        return new VirtualCurrencyRequester(callback);
    }

    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            double delta = earnedCoins;
            earnedCoins = 0;
            callback.onSuccess(new VirtualCurrencyResponse(delta));
        });
    }
}
