// Stand-in for the Fyber (DT Exchange) SDK: base of the network adapters.
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
