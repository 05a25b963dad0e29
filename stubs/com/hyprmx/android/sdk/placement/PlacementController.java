// Stand-in for the HyprMX SDK: the placement controller.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
