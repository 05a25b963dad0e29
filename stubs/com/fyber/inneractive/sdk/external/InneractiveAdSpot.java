// Stand-in for the Fyber (DT Exchange) SDK: an ad spot.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
