// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a network state observer.
package com.ironsource;

public interface qa {
    void a(boolean connected);
}
