// Stand-in for the ironSource mediation SDK: the base of a network adapter (the stand-in has none).
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
