/* Stand-in for a loaded AppLovin incentivized video. */
package com.applovin.b;

public class a_2 {
}
