// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a file in the SDK's cache.
package com.ironsource;

import java.io.File;

public class o7 extends File {
    public o7(String path) {
        super(path);
    }
}
