// Stand-in for the ironSource mediation SDK: facts about a loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
