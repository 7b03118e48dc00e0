/* Stand-in for a Tapjoy action request. */
package com.tapjoy;

public class TJActionRequest {
}
