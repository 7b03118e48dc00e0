/*
 * Forwards each NativeX redeem to NativeXOfferWall.grantReward, which sums the reward amounts and
 * passes the total to the app's listener. The private constructor leaves create as the only way to
 * build one.
 */
package com.misaza.colroot.manager.offerwalls;

import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.listeners.RewardListener;

final class NativeXRewardListener implements RewardListener {

    private final NativeXOfferWall offerWall;

    private NativeXRewardListener(NativeXOfferWall offerWall) {
        this.offerWall = offerWall;
    }

    public static RewardListener create(NativeXOfferWall offerWall) {
        return new NativeXRewardListener(offerWall);
    }

    @Override
    public void onRedeem(RedeemRewardData redeemRewardData) {
        offerWall.grantReward(redeemRewardData);
    }
}
