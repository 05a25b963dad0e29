// Stand-in for the Amazon APS SDK: a prefetch manager.
package com.amazon.device.ads;

public class DTBFetchManager {
}
