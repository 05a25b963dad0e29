// Stand-in for the older Vungle SDK (warren): the advertisement model type.
package com.vungle.warren.model;

public class Advertisement {
    public String id;
    public String campaign;
    public java.util.Map<String, String> metadata = new java.util.HashMap<>();
}
