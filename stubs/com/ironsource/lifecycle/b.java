// Stand-in for the ironSource mediation SDK (internal, obfuscated names): the lifecycle tracker and its listeners.
package com.ironsource.lifecycle;

import com.ironsource.j9;

import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public final CopyOnWriteArrayList<j9> OooOO0 = new CopyOnWriteArrayList<>();
}
