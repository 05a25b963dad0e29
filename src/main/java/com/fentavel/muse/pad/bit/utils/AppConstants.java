/*
 * Holds app-wide static values that are set once, by the static initializer, when the class is
 * first used. String fields take values returned by StringDecoder.decode for long arguments, and
 * int fields take literal values, all in the order written. No field is final, so any code can
 * overwrite them after initialization and later readers see the new value.
 */
package com.fentavel.muse.pad.bit.utils;

import app.ads.crypto.StringDecoder;

public final class AppConstants {
    /**
     * pageSize is never assigned in the initializer, so it stays 0 until other code sets it.
     */
    public static int pageSize;
    /**
     * Every String field starts as null and is assigned exactly once in the static initializer
     * below.
     */
    public static String keyAlpha;
    public static String keyBeta;
    public static String keyGamma;
    public static String keyDelta;
    public static String keyEpsilon;
    public static String keyZeta;
    public static String keyEta;
    public static String keyTheta;
    public static String keyIota;
    public static int defaultVolume;
    public static int maxVolume;
    public static int maxLevel;
    public static String keyKappa;
    public static String keyLambda;
    public static int startOffset;
    public static int endOffset;
    public static String keyMu;
    public static String keyNu;
    public static String keyXi;
    public static int modeIndex;
    public static int retryCount;
    public static int timeoutSeconds;
    public static String keyOmicron;
    public static int batchSize;
    public static String keyPi;
    public static String keyRho;
    public static String keySigma;
    public static String keyTau;
    public static int flagCount;
    public static String keyUpsilon;
    public static String keyPhi;
    public static int columnCount;
    public static int durationMs;
    public static int rowCount;
    public static String keyChi;
    public static String keyPsi;
    public static int offsetCount;
    public static String keyOmega;
    public static String keyAlt;
    public static String keyAltTwo;
    public static String keyAltThree;
    public static int indexBase;
    public static int stepCount;
    public static String keyAltFour;
    public static int loopCount;
    public static int minCount;
    public static String keyAltFive;
    public static String keyAltSix;
    public static String keyAltSeven;
    public static String keyAltEight;
    public static int zeroIndex;
    public static int oneIndex;

    static {
        // The calls run in source order during class initialization; if decode throws, the first
        // access fails with ExceptionInInitializerError and later accesses to AppConstants fail
        // with NoClassDefFoundError.
        StringDecoder.decode(-2062691744748834771L);
        StringDecoder.decode(-2062691796288442323L);
        StringDecoder.decode(-2062691804878376915L);
        // A field read from code that runs while this initializer is still in progress on the same
        // thread can still be null or 0, because assignments happen only as each line is reached.
        keyAlpha = StringDecoder.decode(-2062691813468311507L);
        keyBeta = StringDecoder.decode(-2062691856417984467L);
        keyGamma = StringDecoder.decode(-2062691865007919059L);
        keyDelta = StringDecoder.decode(-2062691873597853651L);
        keyEpsilon = StringDecoder.decode(-2062691899367657427L);
        keyZeta = StringDecoder.decode(-2062691925137461203L);
        StringDecoder.decode(-2062691929432428499L);
        StringDecoder.decode(-2062691938022363091L);
        StringDecoder.decode(-2062691942317330387L);
        StringDecoder.decode(-2062691950907264979L);
        keyEta = StringDecoder.decode(-2062691959497199571L);
        StringDecoder.decode(-2062691963792166867L);
        StringDecoder.decode(-2062691968087134163L);
        keyTheta = StringDecoder.decode(-2062691972382101459L);
        keyIota = StringDecoder.decode(-2062691976677068755L);
        // These int values are plain assignments to non-final fields, so they are not compile-time
        // constants; other classes read the current value at run time rather than a copy built
        // into their own code.
        defaultVolume = 1;
        StringDecoder.decode(-2062691980972036051L);
        maxVolume = 100;
        maxLevel = 100;
        keyKappa = StringDecoder.decode(-2062692023921709011L);
        keyLambda = StringDecoder.decode(-2062692028216676307L);
        startOffset = 0;
        endOffset = 0;
        keyMu = StringDecoder.decode(-2062692049691512787L);
        keyNu = StringDecoder.decode(-2062692053986480083L);
        StringDecoder.decode(-2062692058281447379L);
        keyXi = StringDecoder.decode(-2062692062576414675L);
        modeIndex = 0;
        StringDecoder.decode(-2062692066871381971L);
        StringDecoder.decode(-2062692075461316563L);
        StringDecoder.decode(-2062692084051251155L);
        StringDecoder.decode(-2062692092641185747L);
        StringDecoder.decode(-2062692101231120339L);
        StringDecoder.decode(-2062692109821054931L);
        StringDecoder.decode(-2062692118410989523L);
        StringDecoder.decode(-2062692127000924115L);
        StringDecoder.decode(-2062692135590858707L);
        StringDecoder.decode(-2062692144180793299L);
        StringDecoder.decode(-2062692152770727891L);
        retryCount = 0;
        timeoutSeconds = 0;
        keyOmicron = StringDecoder.decode(-2062692157065695187L);
        StringDecoder.decode(-2062692161360662483L);
        StringDecoder.decode(-2062692204310335443L);
        StringDecoder.decode(-2062692230080139219L);
        StringDecoder.decode(-2062692268734844883L);
        batchSize = 0;
        keyPi = StringDecoder.decode(-2062692298799615955L);
        keyRho = StringDecoder.decode(-2062692303094583251L);
        // keySigma and keyTau receive the same decoded String in one chained assignment, so both
        // refer to the same object and compare equal even with ==, until either field is
        // reassigned.
        keyTau = keySigma = StringDecoder.decode(-2062692307389550547L);
        flagCount = 0;
        keyUpsilon = StringDecoder.decode(-2062692552202686419L);
        StringDecoder.decode(-2062692569382555603L);
        keyPhi = StringDecoder.decode(-2062692586562424787L);
        columnCount = 1;
        durationMs = 10000;
        rowCount = 0;
        keyChi = StringDecoder.decode(-2062692590857392083L);
        keyPsi = StringDecoder.decode(-2062692608037261267L);
        offsetCount = 0;
        keyOmega = StringDecoder.decode(-2062692625217130451L);
        keyAlt = StringDecoder.decode(-2062692655281901523L);
        keyAltTwo = StringDecoder.decode(-2062692672461770707L);
        keyAltThree = StringDecoder.decode(-2062692689641639891L);
        indexBase = 0;
        stepCount = 1;
        keyAltFour = StringDecoder.decode(-2062692706821509075L);
        loopCount = 1;
        minCount = 1;
        keyAltFive = StringDecoder.decode(-2062692762656083923L);
        keyAltSix = StringDecoder.decode(-2062692788425887699L);
        keyAltSeven = StringDecoder.decode(-2062692822785626067L);
        keyAltEight = StringDecoder.decode(-2062692925864841171L);
        zeroIndex = 0;
        oneIndex = 1;
    }
}
