/*
 * Stand-in for a Tapjoy placement (ad services are not rebuilt): a content request makes it ready
 * on the main looper; showing it opens the offer wall, then reports show and dismiss.
 */
package com.tapjoy;

import android.content.Intent;

public class TJPlacement {

    /** The action of the Intent that opens the offer wall. */
    public static final String ACTION_OFFER_WALL = "com.tapjoy.stub.OFFER_WALL";

    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        Tapjoy.post(() -> {
            listener.onRequestSuccess(this);
            contentReady = true;
            listener.onContentReady(this);
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        contentReady = false;
        Tapjoy.context.startActivity(new Intent(ACTION_OFFER_WALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Tapjoy.post(() -> {
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
