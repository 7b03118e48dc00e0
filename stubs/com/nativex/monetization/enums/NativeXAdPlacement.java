/* Stand-in for NativeX's ad placements. */
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
