// Stand-in for the Fyber (DT Exchange) SDK: the adapter pool.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
