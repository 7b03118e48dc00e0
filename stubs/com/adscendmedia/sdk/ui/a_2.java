/*
 * Stand-in for Adscend's SDK init (ad services are not rebuilt). The currency that users earned in
 * the offer wall lives on Adscend's server; here it is the static EARNED list, empty until a
 * test's own call fills it. Init reports it after the call returns and clears it.
 */
package com.adscendmedia.sdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adscendmedia.sdk.a.b_2;

import java.util.ArrayList;
import java.util.Map;

public class a_2 {

    /** Earned currency not yet reported: one map of name to amount for each credit. */
    public static final ArrayList<Map<String, String>> EARNED = new ArrayList<>();

    /** Initialises the SDK and asks for the earned currency. */
    public static void a(Context context, String publisherId, String adwallId, String subId,
                         final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Map<String, String>> reported = new ArrayList<>(EARNED);
            EARNED.clear();
            callback.a(reported);
        });
    }
}
