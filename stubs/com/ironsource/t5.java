// Stand-in for the ironSource mediation SDK (internal, obfuscated names): holds the load request handler.
package com.ironsource;

public class t5 {
    private u5 handler;

    public void a(u5 handler) {
        this.handler = handler;
    }
}
