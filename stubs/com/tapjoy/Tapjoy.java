/*
 * Stand-in for the Tapjoy SDK (ad services are not rebuilt). Connecting always succeeds, on the
 * main looper. The currency that users earned in the offer wall lives on Tapjoy's server; here it
 * is the static balance, zero until a test's own call sets it. A balance request reports it and a
 * spend takes from it, each answered on the main looper.
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {

    /** The name of the app's currency. */
    public static final String CURRENCY_NAME = "coins";

    /** The user's currency balance on the server. */
    public static int balance;

    static Context context;

    public static void connect(Context appContext, String sdkKey, Hashtable<String, String> flags,
                               final TJConnectListener listener) {
        context = appContext;
        post(listener::onConnectSuccess);
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    public static void getCurrencyBalance(final TJGetCurrencyBalanceListener listener) {
        post(() -> listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, balance));
    }

    public static void spendCurrency(final int amount, final TJSpendCurrencyListener listener) {
        post(() -> {
            if (amount > balance) {
                listener.onSpendCurrencyResponseFailure("Balance too low");
            } else {
                balance -= amount;
                listener.onSpendCurrencyResponse(CURRENCY_NAME, balance);
            }
        });
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
