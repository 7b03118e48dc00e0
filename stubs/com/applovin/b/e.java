/*
 * Stand-in for AppLovin's reward listener: hears a verified reward (with its "amount"), a failed
 * validation, a user over quota, a rejected reward or a declined view.
 */
package com.applovin.b;

import java.util.Map;

public interface e {
    void a(a_2 ad, Map map);

    void a(a_2 ad, int responseCode);

    void b(a_2 ad, Map map);

    void c(a_2 ad, Map map);

    void c_(a_2 ad);
}
