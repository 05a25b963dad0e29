// Stand-in for the Fyber (DT Exchange) SDK: a cached ad.
package com.fyber.fairbid.mediation.abstr;

public interface CachedAd {
}
