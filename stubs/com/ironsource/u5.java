// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a load request handler.
package com.ironsource;

public interface u5 {
    void a(q5 request);
}
