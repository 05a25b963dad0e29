// Stand-in for the Amazon APS SDK: a bid request.
package com.amazon.aps.ads;

public class ApsAdRequest {
}
