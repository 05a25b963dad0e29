/*
 * Holds table-name constants, plus type codes and a check of whether a name belongs to a type.
 * checkTable compares the name with a fixed set of decoded strings for each type: two for TYPE_UC,
 * one for TYPE_CLE and two for TYPE_CE. Nine apply for TYPE_SC and every other code.
 */
package com.common.statistics.constant;

import app.ads.crypto.StringDecoder;

public class TableName {
    /**
     * Each of these constants is decoded once, when TableName is first loaded.
     */
    public final static String S_AP = StringDecoder.decode(-139321426944021L); 
    public final static String S_NS = StringDecoder.decode(-139750923673621L); 
    public final static String S_LK =                    StringDecoder.decode(-139660729360405L); 
    public final static String S_CE =                    StringDecoder.decode(-139682204196885L); 
    public final static String S_UC =                    StringDecoder.decode(-140137470730261L); 
    public final static String S_CL =                    StringDecoder.decode(-140184715370517L); 
    public final static String S_CLN =                    StringDecoder.decode(-139785283411989L); 
    public final static String S_CLE =                    StringDecoder.decode(-139720858902549L); 
    public final static String S_DW =                    StringDecoder.decode(-140073046220821L); 
    public final static String S_PC =                    StringDecoder.decode(-140098816024597L); 
    public final static String S_ULK =                    StringDecoder.decode(-139965672038421L); 
    public final static String S_NW =                    StringDecoder.decode(-139944197201941L); 
    public final static String S_BY =                    StringDecoder.decode(-139987146874901L); 
    
    public final static String S_LOG =                    StringDecoder.decode(-139823938117653L); 

    /**
     * These type codes are not in declaration order: TYPE_CLE is 2 and TYPE_CE is 3.
     */
    public final static int TYPE_SC = 0; 
    public final static int TYPE_UC = 1; 
    public final static int TYPE_CE = 3; 


    public final static int TYPE_CLE = 2; 

    /**
     * Returns true only on an exact, case-sensitive match. name must not be null, since equals is
     * called on it. An unknown code such as 7 falls through to the same list as TYPE_SC.
     */
    public static boolean checkTable(String name, int type) {
        if (type == TYPE_UC) {
            return name.equals(StringDecoder.decode(-139372966551573L)) ||
                    name.equals(StringDecoder.decode(-139467455832085L));
        } else if (type == TYPE_CLE) {
            return name.equals(StringDecoder.decode(-139433096093717L));
        } else if (type == TYPE_CE) {
            return name.equals(StringDecoder.decode(-139536175308821L)) ||
                    name.equals(StringDecoder.decode(-139514700472341L));
        } else {
            // Reached for TYPE_SC and for any code other than 1, 2 or 3.
            return name.equals(StringDecoder.decode(-139604894785557L)) ||
                    name.equals(StringDecoder.decode(-139630664589333L)) ||
                    name.equals(StringDecoder.decode(-139128153415701L)) ||
                    name.equals(StringDecoder.decode(-139102383611925L)) ||
                    name.equals(StringDecoder.decode(-139214052761621L)) ||
                    name.equals(StringDecoder.decode(-139188282957845L)) ||
                    name.equals(StringDecoder.decode(-139231232630805L)) ||
                    name.equals(StringDecoder.decode(-139252707467285L)) ||
                    name.equals(StringDecoder.decode(-139299952107541L));
        }
    }

}
