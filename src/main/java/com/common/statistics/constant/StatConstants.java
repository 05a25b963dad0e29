/*
 * Gathers the preferences file name, key names and time spans in milliseconds used by the
 * statistics code. The key strings are resolved once through OooO_2.OooO00o when the class loads.
 */
package com.common.statistics.constant;

import OooO0oo.OooO00o.OooO00o.OooO_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"SpellCheckingInspection"})
public class StatConstants {
    // Name of the default preferences file.
    public static final String DEFAULT_SHAREPREFERENCES_FILE = OooO_2.OooO00o(6056771976013681544L);
    public static final String FRIST_TIME_RESULT_1 = OooO_2.OooO00o(6056771825689826184L);
    public static final String FRIST_TIME_RESULT_2 = OooO_2.OooO00o(6056771739790480264L);
    public static final String RATE_DIALOG_SHOWN_TIMES = OooO_2.OooO00o(6056771653891134344L);
    public static final String RATE_DIALOG_LAST_SHOWN_TIME = OooO_2.OooO00o(6056771550811919240L);
    public static final String RATE_DIALOG_IS_GOTO_GP = OooO_2.OooO00o(6056771430552834952L);

    public static final String CURRENT_DAY = OooO_2.OooO00o(6056771331768587144L);
    public static final String OPEN_APP_CNT_PER_DAY = OooO_2.OooO00o(6056771280228979592L);


    public static final String UPDATE_IP_VALUE_TIME = OooO_2.OooO00o(6056771190034666376L);
    public static final String AD_IP_VALUE = OooO_2.OooO00o(6056771099840353160L);
    public static final String AD_IP_COUNTRY_VALUE = OooO_2.OooO00o(6056771048300745608L);
    public static final String AD_IP_CITY_VALUE = OooO_2.OooO00o(6056770962401399688L);
    public static final String AD_DEEP_VALUE = OooO_2.OooO00o(6056770889386955656L);
    public static final String UPDATE_W_VALUE_TIME = OooO_2.OooO00o(6056770829257413512L);


    // 24 * 60 * 60 * 1000 gives 86,400,000 ms; the trailing L makes the product a long.
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    // Unlike the keys above, these two strings are not final and can be reassigned at run time.
    public static String TARGET_TIME_8_HOUR = OooO_2.OooO00o(6056770743358067592L);
    public static String TARGET_TIME_1_HOUR = OooO_2.OooO00o(6056770687523492744L);

    // Gives 3,600,000 ms, computed in int and then widened. This field is not final, unlike
    // HOUR_MILLIS, so other code can change it.
    public static long TIME_1_HOUR = 60 * 60 * 1000;
    public static final long HOUR_MILLIS = 60 * 60 * 1000L;

    // 60 * 60 * 8 * 1000 gives 28,800,000 ms, well under the int limit of about 2.1 billion, so
    // the int product does not overflow before widening.
    public static long TIME_8_HOUR = 60 * 60 * 8 * 1000;

    public static String CAL_START = OooO_2.OooO00o(6056770640278852488L);
    public static String NT_START = OooO_2.OooO00o(6056770597329179528L);


    // Source retention means the compiler drops this annotation. It has no members and leaves
    // nothing in the class files.
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneNameDef {
    }
}
