/*
 * Wraps one SharedPreferences file in a lazily built singleton. The constructor stores the
 * preferences and a single editor in static fields that every getter and putter reads. Getters
 * fall back to a type default while the preferences are unset, and each put commits at once and
 * reports whether the write succeeded. App.instance must be set before the first getInstance call.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

import app.ads.crypto.StringDecoder;

public final class SharedPrefs {
    /**
     * Set only by getInstance; the public constructor does not touch it.
     */
    public static SharedPrefs instance = null;
    /**
     * Static, so it is shared by all instances: the last SharedPrefs constructed decides which
     * file every instance reads.
     */
    public static SharedPreferences preferences = null;
    /**
     * One editor serves every put method; each put commits right away, so no changes wait in it
     * between calls.
     */
    public static SharedPreferences.Editor editor = null;

    // Decoder calls whose results are not used.
    static {
        // The whole block runs once, when the class is first initialized, so all of these calls
        // finish before getInstance or the constructor can run.
        StringDecoder.decode(-55809459632304L);
        StringDecoder.decode(-55886769043632L);
        StringDecoder.decode(-55951193553072L);
        StringDecoder.decode(-56007028127920L);
        StringDecoder.decode(-56080042571952L);
        StringDecoder.decode(-56170236885168L);
        StringDecoder.decode(-56281906034864L);
        StringDecoder.decode(-56384985249968L);
        StringDecoder.decode(-56500949366960L);
        StringDecoder.decode(-56612618516656L);
        StringDecoder.decode(-56719992699056L);
        StringDecoder.decode(-56827366881456L);
        StringDecoder.decode(-56930446096560L);
        StringDecoder.decode(-57059295115440L);
        StringDecoder.decode(-57183849167024L);
        StringDecoder.decode(-57304108251312L);
        StringDecoder.decode(-57420072368304L);
        StringDecoder.decode(-57536036485296L);
        StringDecoder.decode(-57591871060144L);
        StringDecoder.decode(-57643410667696L);
        StringDecoder.decode(-57725015046320L);
        StringDecoder.decode(-57798029490352L);
        StringDecoder.decode(-57858159032496L);
        StringDecoder.decode(-57939763411120L);
        StringDecoder.decode(-58081497331888L);
        StringDecoder.decode(-58197461448880L);
        StringDecoder.decode(-58300540663984L);
        StringDecoder.decode(-58425094715568L);
        StringDecoder.decode(-58523878963376L);
        StringDecoder.decode(-58639843080368L);
        StringDecoder.decode(-58734332360880L);
        StringDecoder.decode(-58837411575984L);
        StringDecoder.decode(-58966260594864L);
        StringDecoder.decode(-59060749875376L);
        StringDecoder.decode(-59206778763440L);
        StringDecoder.decode(-59335627782320L);
        StringDecoder.decode(-59408642226352L);
        StringDecoder.decode(-59464476801200L);
        StringDecoder.decode(-59563261049008L);
        StringDecoder.decode(-59653455362224L);
        StringDecoder.decode(-59739354708144L);
        StringDecoder.decode(-59816664119472L);
        StringDecoder.decode(-59889678563504L);
        StringDecoder.decode(-59988462811312L);
        StringDecoder.decode(-60091542026416L);
        StringDecoder.decode(-60190326274224L);
        StringDecoder.decode(-60271930652848L);
        StringDecoder.decode(-60327765227696L);
        StringDecoder.decode(-60366419933360L);
        StringDecoder.decode(-60469499148464L);
        StringDecoder.decode(-60576873330864L);
        StringDecoder.decode(-60667067644080L);
        StringDecoder.decode(-60752966990000L);
        StringDecoder.decode(-60843161303216L);
        StringDecoder.decode(-60924765681840L);
        StringDecoder.decode(-61014959995056L);
        StringDecoder.decode(-61109449275568L);
        StringDecoder.decode(-61221118425264L);
        StringDecoder.decode(-61311312738480L);
        StringDecoder.decode(-61380032215216L);
        StringDecoder.decode(-61491701364912L);
        StringDecoder.decode(-61586190645424L);
        StringDecoder.decode(-61642025220272L);
        StringDecoder.decode(-61779464173744L);
        StringDecoder.decode(-61831003781296L);
        StringDecoder.decode(-61934082996400L);
        StringDecoder.decode(-62019982342320L);
        StringDecoder.decode(-62148831361200L);
        StringDecoder.decode(-62269090445488L);
        StringDecoder.decode(-62346399856816L);
        StringDecoder.decode(-62419414300848L);
        StringDecoder.decode(-62475248875696L);
        StringDecoder.decode(-62578328090800L);
        StringDecoder.decode(-62664227436720L);
        StringDecoder.decode(-62780191553712L);
        StringDecoder.decode(-62861795932336L);
        StringDecoder.decode(-62973465082032L);
        StringDecoder.decode(-63055069460656L);
        StringDecoder.decode(-63098019133616L);
        StringDecoder.decode(-63201098348720L);
        StringDecoder.decode(-63282702727344L);
        StringDecoder.decode(-63372897040560L);
        StringDecoder.decode(-63433026582704L);
        StringDecoder.decode(-63497451092144L);
        StringDecoder.decode(-63596235339952L);
        StringDecoder.decode(-63695019587760L);
        StringDecoder.decode(-63793803835568L);
        StringDecoder.decode(-63841048475824L);
        StringDecoder.decode(-63935537756336L);
        StringDecoder.decode(-63974192462000L);
        StringDecoder.decode(-64051501873328L);
        StringDecoder.decode(-64133106251952L);
        StringDecoder.decode(-64223300565168L);
        StringDecoder.decode(-64330674747568L);
        StringDecoder.decode(-64412279126192L);
        StringDecoder.decode(-64528243243184L);
        StringDecoder.decode(-64657092262064L);
        StringDecoder.decode(-64768761411760L);
        StringDecoder.decode(-64880430561456L);
        StringDecoder.decode(-65004984613040L);
        StringDecoder.decode(-65116653762736L);
        StringDecoder.decode(-65241207814320L);
        StringDecoder.decode(-65344287029424L);
        StringDecoder.decode(-65464546113712L);
        StringDecoder.decode(-65559035394224L);
        StringDecoder.decode(-65687884413104L);
        StringDecoder.decode(-65790963628208L);
        StringDecoder.decode(-65851093170352L);
        StringDecoder.decode(-65924107614384L);
        StringDecoder.decode(-65928402581680L);
        StringDecoder.decode(-66052956633264L);
        StringDecoder.decode(-66151740881072L);
        StringDecoder.decode(-66229050292400L);
        StringDecoder.decode(-66302064736432L);
        StringDecoder.decode(-66383669115056L);
        StringDecoder.decode(-66460978526384L);
        StringDecoder.decode(-66568352708784L);
        StringDecoder.decode(-66628482250928L);
        StringDecoder.decode(-66710086629552L);
        StringDecoder.decode(-66808870877360L);
        StringDecoder.decode(-66916245059760L);
        StringDecoder.decode(-67015029307568L);
        StringDecoder.decode(-67118108522672L);
        StringDecoder.decode(-67186827999408L);
        StringDecoder.decode(-67242662574256L);
        StringDecoder.decode(-67371511593136L);
        StringDecoder.decode(-67543310284976L);
        StringDecoder.decode(-67654979434672L);
        StringDecoder.decode(-67779533486256L);
        StringDecoder.decode(-67882612701360L);
        StringDecoder.decode(-67981396949168L);
        StringDecoder.decode(-68071591262384L);
        StringDecoder.decode(-68153195641008L);
        StringDecoder.decode(-68256274856112L);
        StringDecoder.decode(-68342174202032L);
        StringDecoder.decode(-68436663482544L);
        StringDecoder.decode(-68526857795760L);
        StringDecoder.decode(-68604167207088L);
        StringDecoder.decode(-68707246422192L);
        StringDecoder.decode(-68840390408368L);
        StringDecoder.decode(-68917699819696L);
        StringDecoder.decode(-69046548838576L);
        StringDecoder.decode(-69123858249904L);
        StringDecoder.decode(-69209757595824L);
        StringDecoder.decode(-69291361974448L);
        StringDecoder.decode(-69403031124144L);
        StringDecoder.decode(-69523290208432L);
        StringDecoder.decode(-69617779488944L);
        StringDecoder.decode(-69720858704048L);
        StringDecoder.decode(-69785283213488L);
        StringDecoder.decode(-69931312101552L);
        StringDecoder.decode(-70034391316656L);
        StringDecoder.decode(-70124585629872L);
        StringDecoder.decode(-70227664844976L);
        StringDecoder.decode(-70300679289008L);
        StringDecoder.decode(-70395168569520L);
        StringDecoder.decode(-70502542751920L);
        StringDecoder.decode(-70579852163248L);
        StringDecoder.decode(-70665751509168L);
        StringDecoder.decode(-70755945822384L);
        StringDecoder.decode(-70871909939376L);
        StringDecoder.decode(-70979284121776L);
        StringDecoder.decode(-71095248238768L);
        StringDecoder.decode(-71185442551984L);
        StringDecoder.decode(-71301406668976L);
        StringDecoder.decode(-71438845622448L);
        StringDecoder.decode(-71597759412400L);
        StringDecoder.decode(-71709428562096L);
        StringDecoder.decode(-71786737973424L);
        StringDecoder.decode(-71851162482864L);
        StringDecoder.decode(-71949946730672L);
        StringDecoder.decode(-72048730978480L);
        StringDecoder.decode(-72143220258992L);
        StringDecoder.decode(-72242004506800L);
        StringDecoder.decode(-72315018950832L);
        StringDecoder.decode(-72392328362160L);
        StringDecoder.decode(-72495407577264L);
        StringDecoder.decode(-72628551563440L);
        StringDecoder.decode(-72765990516912L);
        StringDecoder.decode(-72843299928240L);
        StringDecoder.decode(-72890544568496L);
        StringDecoder.decode(-72954969077936L);
        StringDecoder.decode(-73023688554672L);
        StringDecoder.decode(-73105292933296L);
        StringDecoder.decode(-73208372148400L);
    }

    /**
     * Builds the instance on the first call and returns the same one afterwards. The second null
     * check inside the lock stops two threads that both saw null from building two instances and
     * opening the file twice.
     */
    public static SharedPrefs getInstance() {
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    // Uses App.instance as the Context, so calling this before the App has set
                    // that field passes null to the constructor.
                    instance = new SharedPrefs(App.instance);
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites the static preferences and editor fields, so constructing a second SharedPrefs
     * repoints the reads and writes of every existing instance.
     */
    public SharedPrefs(Context context) {
        // MODE_PRIVATE makes the file private to this app. The file name comes from a decoded string.
        preferences = context.getSharedPreferences(StringDecoder.decode(-55727855253680L), Context.MODE_PRIVATE);
        // Created once here and reused by all the put methods below.
        editor = preferences.edit();
    }

    /**
     * While preferences is null this returns false, not defaultValue. For example, getBoolean("k",
     * true) gives false before construction, but true after construction when "k" is absent.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            // The fallback ignores defaultValue, so a caller that passed true still gets false
            // here.
            return false;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Same null rule as getBoolean: getInt("k", 5) returns 0 while preferences is unset, and 5
     * once the file is open and "k" is missing.
     */
    public final int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Returns 0L rather than defaultValue while preferences is null; otherwise it behaves as
     * SharedPreferences.getLong.
     */
    public final long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            return 0L;
        }
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * While preferences is null this returns the decoded constant, not defaultValue; once the file
     * is open, a missing key gives defaultValue.
     */
    public final String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences == null ? StringDecoder.decode(-55805164665008L) : sharedPreferences.getString(key, defaultValue);
    }

    /**
     * commit() writes synchronously on the calling thread and returns whether the write reached
     * storage. The result is false when the editor is unset or when the commit fails.
     */
    public final boolean putString(String key, String value) {
        SharedPreferences.Editor prefsEditor = editor;
        return prefsEditor != null && prefsEditor.putString(key, value).commit();
    }

    /**
     * Each call is its own commit, so storing two values means two separate writes; a failure in
     * one does not undo the other.
     */
    public final boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor prefsEditor = editor;
        return prefsEditor != null && prefsEditor.putBoolean(key, value).commit();
    }

    /**
     * Returns false without writing when no SharedPrefs has been constructed yet.
     */
    public final boolean putInt(String key, int value) {
        SharedPreferences.Editor prefsEditor = editor;
        return prefsEditor != null && prefsEditor.putInt(key, value).commit();
    }

    /**
     * Same pattern as the other put methods: the write goes through the shared editor and is
     * committed at once.
     */
    public final boolean putLong(String key, long value) {
        SharedPreferences.Editor prefsEditor = editor;
        return prefsEditor != null && prefsEditor.putLong(key, value).commit();
    }
}
