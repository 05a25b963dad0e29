// Stand-in for the HyprMX SDK: the SDK's controller.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
}
