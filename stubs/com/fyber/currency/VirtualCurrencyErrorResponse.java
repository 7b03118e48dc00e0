/* Stand-in for Fyber's error answer to a currency request. */
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
