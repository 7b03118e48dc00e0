package com.misaza.colroot.manager.reward;

/**
 * Interface for when a user has been rewarded
 * from an offerwall or video ad.
 *
 */

public interface RewardListener {
    /**
     * Offerwall callbacks call prepareReward; video ad hide or reward callbacks call grantReward
     * instead.
     */
    void prepareReward(int reward);
    void grantReward(int reward);
}
