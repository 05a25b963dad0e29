// Stand-in for the older Vungle SDK (warren): the advertisement model type.
package com.vungle.warren.model;

public class Advertisement {
}
