// Stand-in for the Fyber (DT Exchange) SDK: an adapter's configuration.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
