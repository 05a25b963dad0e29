// Stand-in for the Tapjoy SDK: placement callbacks.
package com.tapjoy;

public interface TJPlacementListener {
}
