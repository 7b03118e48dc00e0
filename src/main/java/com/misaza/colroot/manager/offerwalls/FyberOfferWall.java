/*
 * Connects the Fyber SDK to the app's reward listener. attach builds two callbacks, requests the
 * virtual-currency delta, starts the SDK with the device's Android ID as user ID, and requests an
 * offer wall. The offer-wall callback keeps a launchable intent in pendingIntent, which show
 * starts. The currency callback passes a nonzero coin delta to rewardCallback. attach must run
 * before show, and setRewardListener before the currency response arrives, or that delta is not
 * reported.
 */
package com.misaza.colroot.manager.offerwalls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.misaza.colroot.manager.reward.RewardListener;

/**
 * Implementation of {@link BaseOfferWall} for *FYBER* service.
 */
public class FyberOfferWall extends BaseOfferWall {

    /**
     * Passed with the activity to Fyber.with to identify the app.
     */
    private final String appId = "YOUR_FYBER_APP_ID";

    /**
     * Passed to withSecurityToken when the SDK starts.
     */
    private final String securityToken = "YOUR_FYBER_SECURITY_TOKEN";

    /**
     * Set by onAdAvailable and cleared by onAdNotAvailable and onRequestError. show leaves it set,
     * so later calls reopen the same intent.
     */
    private Intent pendingIntent;

    private RewardListener rewardCallback;

    public FyberOfferWall(Context context) {
        super(context);
    }

    @Override
    public void attach(Activity activity) {
        RequestCallback requestCallback = new RequestCallback() {

            @Override
            public void onAdAvailable(Intent intent) {
                // FLAG_ACTIVITY_NEW_TASK is needed because show starts the intent from
                // getContext(), which need not be an Activity. addFlags returns the same intent,
                // so the flagged intent is what gets stored.
                pendingIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (isDebugEnabled()) {
                    Log.d(tag, "onAdAvailable: ");
                }
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                pendingIntent = null;

                if (isDebugEnabled()) {
                    Log.d(tag, "onAdNotAvailable: ");
                }
            }

            @Override
            public void onRequestError(RequestError requestError) {
                pendingIntent = null;

                if (isDebugEnabled()) {
                    Log.d(tag, "onRequestError: " + requestError);
                }
            }
        };

        VirtualCurrencyCallback callback = new VirtualCurrencyCallback() {
            @Override
            public void onSuccess(VirtualCurrencyResponse response) {
                // The delta is narrowed to int. A zero delta, or no listener yet, reports nothing,
                // and the coins are not held for later.
                int coins = (int) response.getDeltaOfCoins();

                if (coins != 0 && rewardCallback != null) {
                    rewardCallback.prepareReward(coins);
                }

                if (isDebugEnabled()) {
                    Log.d(tag, "onSuccess: ");
                }
            }

            @Override
            public void onError(VirtualCurrencyErrorResponse response) {
                if (isDebugEnabled()) {
                    Log.d(tag, "onError: " + response);
                }
            }

            @Override
            public void onRequestError(RequestError requestError) {
                if (isDebugEnabled()) {
                    Log.d(tag, "onRequestError: " + requestError);
                }
            }
        };

        // The currency delta is requested once per attach call.
        VirtualCurrencyRequester.create(callback).request(getContext());

        Fyber.with(appId, activity).
                withUserId(getAndroidId()).
                withSecurityToken(securityToken).
                start();
        // Requested with the application context. The result arrives in requestCallback above,
        // which decides whether show can open anything.
        OfferWallRequester.create(requestCallback).closeOnRedirect(true).request(getContext().getApplicationContext());

        if (isDebugEnabled()) {
            Log.d(tag, "init: ");
        }
    }

    public void setRewardListener(RewardListener listener) {
        rewardCallback = listener;

        if (isDebugEnabled()) {
            Log.d(tag, "setRewardListener: ");
        }
    }

    /**
     * Opens nothing until onAdAvailable has set pendingIntent.
     */
    public void show() {
        if (pendingIntent != null)
            getContext().startActivity(pendingIntent);

        if (isDebugEnabled()) {
            Log.d(tag, "show: ");
        }
    }
}
