/* Stand-in for AdColony's reward of a completed video. */
package com.adcolony.sdk;

public class s {
    private final int amount;

    s(int amount) {
        this.amount = amount;
    }

    /** The reward amount. */
    public int a() {
        return amount;
    }
}
