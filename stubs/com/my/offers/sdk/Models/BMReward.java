/* Stand-in for a MyOffers reward. */
package com.my.offers.sdk.Models;

public class BMReward {
    public int amount;

    public BMReward(int amount) {
        this.amount = amount;
    }
}
