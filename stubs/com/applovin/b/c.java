/* Stand-in for AppLovin's display listener: hears an ad displayed, then hidden. */
package com.applovin.b;

public interface c {
    void b(a_2 ad);

    void a_(a_2 ad);
}
