// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a controller error.
package com.ironsource;

public class g7 {
    private final int code;
    private final String message;

    public g7(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
