/* Stand-in for AdColony's request listener: hears a filled video. */
package com.adcolony.sdk;

public interface h {
    void a(g ad);
}
