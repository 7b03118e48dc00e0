/* Stand-in for Fyber's currency request callback. */
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

/**
 * These stubs only ever call onSuccess.
 */
public interface VirtualCurrencyCallback {
    void onSuccess(VirtualCurrencyResponse response);

    void onError(VirtualCurrencyErrorResponse response);

    void onRequestError(RequestError requestError);
}
