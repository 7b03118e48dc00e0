/* Stand-in for AppLovin's load listener: hears a loaded ad or an error code. */
package com.applovin.b;

public interface d {
    void a(a_2 ad);

    void a(int errorCode);
}
