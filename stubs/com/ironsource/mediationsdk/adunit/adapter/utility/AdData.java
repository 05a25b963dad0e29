// Stand-in for the ironSource mediation SDK: data handed to an adapter.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
}
