// Stand-in for the Amazon APS SDK: bid request callbacks.
package com.amazon.aps.ads.listeners;

public interface ApsAdRequestListener {
}
