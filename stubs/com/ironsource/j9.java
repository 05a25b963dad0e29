// Stand-in for the ironSource mediation SDK (internal, obfuscated names): an app lifecycle listener.
package com.ironsource;

public interface j9 {
    void a();

    void c();

    void d();
}
