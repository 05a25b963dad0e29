// Stand-in for the older Vungle SDK (warren): the placement model type.
package com.vungle.warren.model;

public class Placement {
    public String identifier;
}
