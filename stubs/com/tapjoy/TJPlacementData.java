// Stand-in for the Tapjoy SDK: the data of a placement.
package com.tapjoy;

public class TJPlacementData {
}
