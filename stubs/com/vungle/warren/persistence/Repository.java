// Stand-in for the older Vungle SDK (warren): the repository type.
package com.vungle.warren.persistence;

public class Repository {
    public java.util.Map<String, com.vungle.warren.model.Placement> placements = new java.util.HashMap<>();
}
