// Stand-in for the AppLovin MAX SDK: the parameters handed to an adapter.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
