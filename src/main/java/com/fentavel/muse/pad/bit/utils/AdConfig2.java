/*
 * Holds process-wide settings as public static fields that any code can read and reassign. The
 * first group of text values is produced by StringDecoder.decode during class initialisation,
 * while the second group starts from literal defaults such as empty strings, 0, 1 or
 * comma-separated number lists. Every field is set once, in declaration order, when the class is
 * first used, and the static block at the end then runs its own decode calls. The class has no
 * methods, so other code reads and writes the fields directly.
 */
package com.fentavel.muse.pad.bit.utils;

import app.ads.crypto.StringDecoder;

public final class AdConfig2 {

    /**
     * Declaration order matters for these initialisers: a field can only copy from one declared
     * above it, as textSetting16 does.
     */
    public static int numberSetting01 = 0;
    /**
     * Each decode call runs once, when the class is initialised, and its result stays until some
     * other code assigns the field.
     */
    public static String textSetting01 = StringDecoder.decode(-73461775218864L);
    public static String textSetting02 = StringDecoder.decode(-73487545022640L);
    public static String textSetting03 = StringDecoder.decode(-73513314826416L);
    public static String textSetting04 = StringDecoder.decode(-73547674564784L);
    public static String textSetting05 = StringDecoder.decode(-73560559466672L);
    public static String textSetting06 = StringDecoder.decode(-73564854433968L);
    /**
     * Plain numeric defaults; nothing in this class reads or changes them after initialisation.
     */
    public static int numberSetting02 = 1;
    public static int numberSetting03 = 100;
    public static int numberSetting04 = 100;
    /**
     * textSetting07 to textSetting32 follow the same once-at-initialisation decoding;
     * textSetting16 alone is copied rather than decoded.
     */
    public static String textSetting07 = StringDecoder.decode(-73612099074224L);
    public static String textSetting08 = StringDecoder.decode(-73616394041520L);
    public static int numberSetting05 = 0;
    public static int numberSetting06 = 0;
    public static String textSetting09 = StringDecoder.decode(-73637868878000L);
    public static String textSetting10 = StringDecoder.decode(-73642163845296L);
    public static String textSetting11 = StringDecoder.decode(-73650753779888L);
    public static int numberSetting07 = 0;
    public static int numberSetting08 = 0;
    public static int numberSetting09 = 0;
    public static String textSetting12 = StringDecoder.decode(-73745243060400L);
    public static int numberSetting10 = 0;
    public static String textSetting13 = StringDecoder.decode(-73886976981168L);
    public static String textSetting14 = StringDecoder.decode(-73891271948464L);
    public static String textSetting15 = StringDecoder.decode(-73895566915760L);
    /**
     * Copies the String reference held by textSetting15 at initialisation, so a later assignment
     * to textSetting15 leaves this field unchanged.
     */
    public static String textSetting16 = textSetting15;
    public static int numberSetting11 = 0;
    public static String textSetting17 = StringDecoder.decode(-74140380051632L);
    public static String textSetting18 = StringDecoder.decode(-74174739790000L);
    public static int numberSetting12 = 1;
    public static int numberSetting13 = 10000;
    public static int numberSetting14 = 0;
    public static String textSetting19 = StringDecoder.decode(-74179034757296L);
    public static String textSetting20 = StringDecoder.decode(-74196214626480L);
    public static int numberSetting15 = 0;
    public static String textSetting21 = StringDecoder.decode(-74213394495664L);
    public static String textSetting22 = StringDecoder.decode(-74243459266736L);
    public static String textSetting23 = StringDecoder.decode(-74260639135920L);
    public static String textSetting24 = StringDecoder.decode(-74277819005104L);
    public static int numberSetting16 = 0;
    public static int numberSetting17 = 1;
    public static String textSetting25 = StringDecoder.decode(-74294998874288L);
    public static String textSetting26 = StringDecoder.decode(-74350833449136L);
    public static String textSetting27 = StringDecoder.decode(-74376603252912L);
    public static String textSetting28 = StringDecoder.decode(-74410962991280L);
    public static String textSetting29 = StringDecoder.decode(-74514042206384L);
    public static int numberSetting18 = 0;
    public static int numberSetting19 = 0;
    public static String textSetting30 = StringDecoder.decode(-74531222075568L);
    /**
     * Stored as a long; 60000 equals one minute when read as milliseconds.
     */
    public static long timeoutMillis = 60000L;
    public static int numberSetting20 = 0;
    public static int numberSetting21 = 1;
    /**
     * Starts false; only an assignment from outside this class can turn it on.
     */
    public static boolean enabledFlag = false;
    public static String textSetting31 = StringDecoder.decode(-74535517042864L);
    public static String textSetting32 = StringDecoder.decode(-74569876781232L);


    // Remote config values by the names that ConfigManager writes and the screens read. Each
    // default is the one ConfigManager parses with, so a missing key and no config at all agree;
    // values that only screens read default to off (0) or empty.
    public static String firstEnterConfig = "";
    public static String configFlagA = "";
    /**
     * 15000 equals 15 seconds when read as milliseconds; unlike timeoutMillis this field is an
     * int.
     */
    public static int adIntervalMs = 15000;
    public static int adCountConfig = 1;
    public static int adTypeA = 0;
    public static int adTypeB = 0;
    /** JSON list of SubBean: the subscription plans the subscribe screens show. */
    public static String stringConfigA = "";
    /**
     * Defaults such as "100,0", "1,1" and "50,50" are comma-separated integer lists kept as text,
     * so whoever reads them must split and parse them.
     */
    public static String stringConfigB = "100,0";
    public static String stringConfigC = "";
    public static String stringConfigD = "";
    /**
     * An int rather than a boolean, starting at 0, so callers compare it with a number instead of
     * testing it directly.
     */
    public static int boolConfigA = 0;
    public static String ratioConfigA = "1,1";
    public static String ratioConfigB = "1,1";
    public static String userPercentConfig = "";
    public static String userPercentNature = "";
    public static int subscriptionSwitch = 0;
    public static String billingConfigJson = "";
    public static String defaultCfgStr = "";
    /**
     * Takes whatever defaultCfgStr holds at initialisation; reassigning defaultCfgStr afterwards
     * does not update this field.
     */
    public static String cfgStringE = defaultCfgStr;
    public static String stringConfigN = "";
    public static String extraConfigA = "50,50";
    public static int tmpConfigA = 0;
    public static String stringConfigE = "";
    public static String cfgStringF = "";
    public static String cfgStringG = "";
    public static int intConfigA = 0;
    public static int intConfigB = 0;
    /**
     * A three-element default, unlike the two-element lists around it.
     */
    public static String stringConfigF = "5,5,1";
    public static String subVideoWeights = "";
    public static int intConfigC = 1;
    public static int intConfigD = 100;
    public static int intConfigE = 100;
    public static String stringConfigG = "";
    public static int uploadLogOpen = 0;
    public static int intConfigF = 0;
    public static String uploadLogRatio = "0,10";
    public static int intConfigG = 0;
    /** Pad style A/B weights, read by AbTestUtils.getPadStyle. */
    public static String padStyleWeights = "";
    /** Native-ad A/B weights, read by AbTestUtils.getPadStyle. */
    public static String nativeAdWeights = "";
    /** Guide A/B weights, read by AbTestUtils.getGuideAbTest. */
    public static String guideWeights = "";
    public static int intConfigH = 0;
    public static int intConfigI = 1;
    public static String stringConfigK = "";
    public static String stringConfigL = "";
    public static String stringConfigM = "";
    public static String featureConfig = "";
    /** Firebase plan weights, read by AbTestUtils.getFirebasePlan. */
    public static String firebasePlanWeights = "";
    public static int intConfigJ = 0;
    public static int intConfigK = 0;
    /**
     * Same 60000 default as timeoutMillis, but an independent field: changing one leaves the other
     * as it was.
     */
    public static long lookupTimeoutMs = 60000L;
    public static int intConfigL = 0;
    public static int intConfigM = 1;
    /**
     * Unlike boolConfigA, this one is a real boolean, starting at false.
     */
    public static boolean boolConfigB = false;
    /**
     * Four equal entries, one more pair than the other ratio defaults.
     */
    public static String quadRatioConfig = "1,1,1,1";
    public static String ratioConfigC = "1,1";
    public static int vpnAdMode = 0;
    public static String subVideoUrl = "";
    public static String posterUrl = "";
    public static String coverUrl = "";
    public static String skinListJson = "";
    public static int mode = 0;
    public static int songRate = 0;
    public static int couponRate = 0;
    /** -1 means no cap. */
    public static int maxRandomSubTimes = -1;
    /** -1 means no cap. */
    public static int maxUpdateTimes = -1;
    public static String organicKeywords = "";
    public static String channelConfig = "";
    public static int abVariant = 0;
    /**
     * A_B_FULL_TOUCH and A_B_FULL_CLOSE break the camelCase naming of their neighbours but are
     * ordinary mutable statics like the rest.
     */
    public static int A_B_FULL_TOUCH = 0;
    public static String A_B_FULL_CLOSE = "";
    public static String url = "";
    public static int natureMode = 0;
    public static int limitNumber = 0;
    public static int likeFallbackSwitch = 0;
    public static int googleFlag = 0;
    public static String flagConfig = "";
    public static String delayConfig = "";
    public static String couponConfig = "";
    public static String configValues = "";
    /**
     * A String, not a boolean, and starts empty.
     */
    public static String adLocked = "";
    public static int disableBackPress = 0;
    public static int dialogMode = 0;
    public static int backMode = 0;
    public static int refreshMode = 0;
    /**
     * Last field initialiser; the static block below runs only after this one.
     */
    public static String life_time_subscribe_ids = "";

    static {
        // Runs once, after every field initialiser above, when the class is first initialised.
        // Each call's result is discarded, so none of these values is kept in any field.
        StringDecoder.decode(-73332926199984L);
        StringDecoder.decode(-73384465807536L);
        StringDecoder.decode(-73393055742128L);
        StringDecoder.decode(-73401645676720L);
        StringDecoder.decode(-73444595349680L);
        StringDecoder.decode(-73453185284272L);
        StringDecoder.decode(-73517609793712L);
        StringDecoder.decode(-73526199728304L);
        StringDecoder.decode(-73530494695600L);
        StringDecoder.decode(-73539084630192L);
        StringDecoder.decode(-73551969532080L);
        StringDecoder.decode(-73556264499376L);
        StringDecoder.decode(-73569149401264L);
        StringDecoder.decode(-73646458812592L);
        StringDecoder.decode(-73655048747184L);
        StringDecoder.decode(-73663638681776L);
        StringDecoder.decode(-73672228616368L);
        StringDecoder.decode(-73680818550960L);
        StringDecoder.decode(-73689408485552L);
        StringDecoder.decode(-73697998420144L);
        StringDecoder.decode(-73706588354736L);
        StringDecoder.decode(-73715178289328L);
        StringDecoder.decode(-73723768223920L);
        StringDecoder.decode(-73732358158512L);
        StringDecoder.decode(-73740948093104L);
        StringDecoder.decode(-73749538027696L);
        StringDecoder.decode(-73792487700656L);
        StringDecoder.decode(-73818257504432L);
        StringDecoder.decode(-73856912210096L);
        StringDecoder.decode(-74157559920816L);
    }
}
