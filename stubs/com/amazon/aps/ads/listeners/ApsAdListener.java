// Stand-in for the Amazon APS SDK: ad callbacks.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
