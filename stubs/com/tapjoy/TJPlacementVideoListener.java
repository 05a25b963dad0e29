// Stand-in for the Tapjoy SDK: placement video callbacks.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
