// Stand-in for the HyprMX SDK: preloaded VAST data.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
}
