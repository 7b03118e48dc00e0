/* Stand-in for AppLovin's native ad load listener: hears the ads or an error code. */
package com.applovin.a;

import java.util.List;

public interface b_2 {
    void a(List ads);

    void b(int errorCode);
}
