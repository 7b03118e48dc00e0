/*
 * Stand-in for Adscend's offer wall screen (ad services are not rebuilt): an empty activity that
 * only gives the app an Intent to open.
 */
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OffersActivity extends Activity {

    /** The Intent that opens the offer wall of a publisher's ad wall for a sub id. */
    public static Intent a(Context context, String publisherId, String adwallId, String subId) {
        return new Intent(context, OffersActivity.class)
                .putExtra("publisherId", publisherId)
                .putExtra("adwallId", adwallId)
                .putExtra("subId", subId);
    }
}
