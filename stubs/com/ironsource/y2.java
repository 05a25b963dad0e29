// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the controller callback type.
package com.ironsource;

public class y2 {
    public interface d {
        void a(t5 holder);
    }
}
