/* Stand-in for MyOffers' reward listener. */
package com.my.offers.sdk;

import com.my.offers.sdk.Models.BMReward;

import java.util.List;

public interface IRewardsListener {
    void onRewarded(List<BMReward> rewards);
}
