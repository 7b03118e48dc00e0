/* Stand-in for NativeX's redeemed rewards. */
package com.nativex.monetization.communication;

import com.nativex.monetization.business.reward.Reward;

/**
 * Built only from non-empty earned batches.
 */
public class RedeemRewardData {
    private final Reward[] rewards;

    public RedeemRewardData(Reward[] rewards) {
        this.rewards = rewards;
    }

    public Reward[] getRewards() {
        return rewards;
    }
}
