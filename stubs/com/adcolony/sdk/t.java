/* Stand-in for AdColony's reward listener: hears the reward of a completed video. */
package com.adcolony.sdk;

public interface t {
    void a(s reward);
}
