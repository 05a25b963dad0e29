// Stand-in for the ironSource mediation SDK (internal, obfuscated names): a load request passed to the controller.
package com.ironsource;

public class q5 {
}
