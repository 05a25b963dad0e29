/*
 * Holds names for the scenes in which content is shown, and sorts an activity class name into
 * groups by testing it against fixed strings. Each string comes from OooO_2.OooO00o with a fixed
 * key. The scene fields are resolved once at class load, while the tests look their strings up
 * again on every call.
 */
package com.common.statistics.constant;

import OooO0oo.OooO00o.OooO00o.OooO_2;

public class SenseName {
    /**
     * Thirteen scene names, set once when the class loads.
     */
    public static final String S_APP = OooO_2.OooO00o(6056774196511773576L);
    public static final String S_UNLOCK = OooO_2.OooO00o(6056774170741969800L);
    public static final String S_NETWORK = OooO_2.OooO00o(6056774132087264136L);
    public static final String S_BATTERY = OooO_2.OooO00o(6056774089137591176L);
    public static final String S_HOME_PC = OooO_2.OooO00o(6056774046187918216L);
    public static final String S_HOME_DW = OooO_2.OooO00o(6056774003238245256L);
    public static final String S_CALL = OooO_2.OooO00o(6056773960288572296L);
    public static final String S_UAC = OooO_2.OooO00o(6056773930223801224L);
    public static final String S_CHARGE = OooO_2.OooO00o(6056773904453997448L);
    public static final String S_LOCK = OooO_2.OooO00o(6056773865799291784L);
    public static final String S_NEWS = OooO_2.OooO00o(6056773835734520712L);
    public static final String S_CLOSE = OooO_2.OooO00o(6056773805669749640L);
    public static final String S_DIALOG = OooO_2.OooO00o(6056773771310011272L);

    /**
     * True if the name equals either of two strings. equals is called on className, so a null
     * argument throws NullPointerException here and in every test below.
     */
    public static boolean isCLActivity(String className) {
        return className.equals(OooO_2.OooO00o(6056774660368241544L)) || className.equals(OooO_2.OooO00o(6056774621713535880L));
    }

    /**
     * A single exact, case-sensitive match.
     */
    public static boolean isUACActivity(String className) {
        return className.equals(OooO_2.OooO00o(6056774222281577352L));
    }

    public static boolean isSenseCloseActivity(String className) {
        return className.equals(OooO_2.OooO00o(6056774256641315720L));
    }

    /**
     * True when the name equals any of nine strings. Checks stop at the first match, and since
     * each check looks its string up anew, a miss costs nine lookups.
     */
    public static boolean isSenseActivity(String className) {
        return className.equals(OooO_2.OooO00o(6056774591648764808L)) ||
                className.equals(OooO_2.OooO00o(6056774565878961032L)) ||
                className.equals(OooO_2.OooO00o(6056774527224255368L)) ||
                className.equals(OooO_2.OooO00o(6056774484274582408L)) ||
                className.equals(OooO_2.OooO00o(6056774441324909448L)) ||
                className.equals(OooO_2.OooO00o(6056774398375236488L)) ||
                className.equals(OooO_2.OooO00o(6056774355425563528L)) ||
                className.equals(OooO_2.OooO00o(6056774325360792456L)) ||
                className.equals(OooO_2.OooO00o(6056774286706086792L));
    }
}
