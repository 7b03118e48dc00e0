/*
 * Stand-in for Fyber's offer wall request (ad services are not rebuilt): once the SDK is started
 * the request is answered on the main looper with an Intent that opens the offer wall.
 */
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;

public class OfferWallRequester {

    /** The action of the Intent that opens the offer wall. */
    public static final String ACTION_OFFER_WALL = "com.fyber.stub.OFFER_WALL";

    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean close) {
        return this;
    }

    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Fyber.isStarted()) {
                callback.onAdAvailable(new Intent(ACTION_OFFER_WALL));
            } else {
                callback.onRequestError(RequestError.SDK_NOT_STARTED);
            }
        });
    }
}
