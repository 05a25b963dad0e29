// Stand-in for the Tapjoy SDK: a placement with its listeners; nothing is ever requested.
package com.tapjoy;

public class TJPlacement {
}
