/* Stand-in for Adscend's currency callback: hears the earned currency or an error. */
package com.adscendmedia.sdk.a;

import java.util.ArrayList;
import java.util.Map;

public interface b_2 {
    void a(ArrayList<Map<String, String>> virtualCurrency);

    void a(Object error);
}
