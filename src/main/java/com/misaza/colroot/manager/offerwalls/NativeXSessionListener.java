/*
 * Adapts the NativeX session callback to NativeXOfferWall. createSessionCompleted passes success,
 * the reward flag and the error message unchanged to onSessionCreated, which prefetches the
 * offer-wall ad on success. create is the only way to build one.
 */
package com.misaza.colroot.manager.offerwalls;

import com.nativex.monetization.listeners.SessionListener;

final class NativeXSessionListener implements SessionListener {

    private final NativeXOfferWall offerWall;

    private NativeXSessionListener(NativeXOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    public static SessionListener create(NativeXOfferWall offerWall) {
        return new NativeXSessionListener(offerWall);
    }

    @Override
    public void createSessionCompleted(boolean success, boolean rewardEnabled,
                                       String errorMessage) {
        offerWall.onSessionCreated(success, rewardEnabled, errorMessage);
    }
}
