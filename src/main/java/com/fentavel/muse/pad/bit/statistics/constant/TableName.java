/*
 * Defines fifteen string keys, each produced by SizeFormatter.formatSize from a fixed number, and
 * four type codes from 0 to 3 used by checkTable. checkTable tells whether a key matches one of
 * the strings listed for a type. Types 1, 2 and 3 and the literal 4 each have a short set. Every
 * other type, including TYPE_SC, falls to a longer set of nine strings.
 */
package com.fentavel.muse.pad.bit.statistics.constant;

import app.ads.crypto.SizeFormatter;

public class TableName {
    public static final String S_NONE = SizeFormatter.formatSize(1390903715632215994L);
    public static final String S_AP = SizeFormatter.formatSize(1390903676977510330L);
    public static final String S_ULK = SizeFormatter.formatSize(1390903634027837370L);
    public static final String S_NW = SizeFormatter.formatSize(1390903603963066298L);
    public static final String S_BY = SizeFormatter.formatSize(1390903578193262522L);
    public static final String S_PC = SizeFormatter.formatSize(1390903518063720378L);
    public static final String S_DW = SizeFormatter.formatSize(1390903492293916602L);
    public static final String S_CL = SizeFormatter.formatSize(1390903432164374458L);
    public static final String S_UC = SizeFormatter.formatSize(1390903393509668794L);
    public static final String S_CE = SizeFormatter.formatSize(1390903384919734202L);
    public static final String S_LK = SizeFormatter.formatSize(1390903354854963130L);
    public static final String S_NS = SizeFormatter.formatSize(1390903316200257466L);
    public static final String S_CLE = SizeFormatter.formatSize(1390903277545551802L);
    public static final String S_LOG = SizeFormatter.formatSize(1390903243185813434L);
    public static final String S_CLN = SizeFormatter.formatSize(1390903213121042362L);

    /**
     * TYPE_SC (0) has no branch of its own in checkTable and is handled by the final else branch.
     */
    public static final int TYPE_SC = 0;
    public static final int TYPE_UC = 1;
    public static final int TYPE_CLE = 2;
    public static final int TYPE_CE = 3;


    /**
     * key must not be null, since each branch calls key.equals and a null key throws
     * NullPointerException; the compared strings are computed from their own fixed numbers instead
     * of being read from the S_ fields, and formatSize runs again on every call.
     */
    public static boolean checkTable(String key,int type) {
        if(type == TYPE_UC){
            return key.equals(SizeFormatter.formatSize(1390902019120134074L))
                    || key.equals(SizeFormatter.formatSize(1390902010530199482L));
        }
        // TYPE_CLE accepts exactly one string.
        if(type==TYPE_CLE){
            return key.equals(SizeFormatter.formatSize(1390904175193716666L));
        }
        if(type == TYPE_CE){
            return key.equals(SizeFormatter.formatSize(1390904140833978298L))
                    || key.equals(SizeFormatter.formatSize(1390904110769207226L));
        }
        // 4 has no named constant; for example checkTable(k, 4) compares k with one string, while
        // checkTable(k, 5) or checkTable(k, -1) goes to the else branch.
        if(type == 4){
            return key.equals(SizeFormatter.formatSize(1390904072114501562L));
        }else {
            // True if key equals any one of nine strings; the || chain stops at the first match.
            return key.equals(SizeFormatter.formatSize(1390904033459795898L))
                    || key.equals(SizeFormatter.formatSize(1390904024869861306L))
                    || key.equals(SizeFormatter.formatSize(1390903960445351866L))
                    || key.equals(SizeFormatter.formatSize(1390903934675548090L))
                    || key.equals(SizeFormatter.formatSize(1390903874546005946L))
                    || key.equals(SizeFormatter.formatSize(1390903848776202170L))
                    || key.equals(SizeFormatter.formatSize(1390903788646660026L))
                    || key.equals(SizeFormatter.formatSize(1390903784351692730L))
                    || key.equals(SizeFormatter.formatSize(1390903719927183290L));
        }
    }
}
