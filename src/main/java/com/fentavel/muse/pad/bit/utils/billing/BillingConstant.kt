/*
 * Holds the app's fixed catalog of subscription products and works out which one applies to a
 * given name and billing period. Each product is a BillingProduct built from three decoded strings
 * and a BillingTimeUnit. The twenty-five named plans are created once, when the object is first
 * used, and both lookups share them. getProduct walks a chain of decoded keys to pick one monthly
 * or yearly plan and falls back to plan A. getProducts returns the named plans followed by
 * twenty-two more that exist only in that list.
 */
package com.fentavel.muse.pad.bit.utils.billing

import app.ads.crypto.StringDecoder
import app.billing2.BillingProduct
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object it has a single instance, created on first access under the JVM's
 * class-initialization lock, so every plan field is built once per process.
 */
object BillingConstant {
    /**
     * SOURCE retention means the marker is gone after compilation: it labels the name parameter of
     * getProduct, but no check runs on it, so any string or null still reaches the lookup.
     */
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class BillingName

    /**
     * Runs on first access to the object. Kotlin runs init blocks and property initializers in
     * declaration order, so this runs before any plan field below is built.
     */
    init {
        // Results are discarded
        StringDecoder.decode(-13731665033392L)
        StringDecoder.decode(-13787499608240L)
        StringDecoder.decode(-13847629150384L)
        StringDecoder.decode(-13912053659824L)
        StringDecoder.decode(-13980773136560L)
        StringDecoder.decode(-14045197646000L)
        StringDecoder.decode(-14113917122736L)
        StringDecoder.decode(-14182636599472L)
        StringDecoder.decode(-14242766141616L)
        StringDecoder.decode(-14315780585648L)
        StringDecoder.decode(-14393089996976L)
        StringDecoder.decode(-14470399408304L)
        StringDecoder.decode(-14547708819632L)
    }

    @JvmField
    val monthlyPlanA = BillingProduct(
        StringDecoder.decode(-14625018230960L),
        StringDecoder.decode(-14680852805808L),
        StringDecoder.decode(-14788226988208L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanA = BillingProduct(
        StringDecoder.decode(-14818291759280L),
        StringDecoder.decode(-14874126334128L),
        StringDecoder.decode(-14947140778160L),
        BillingTimeUnit.yearly
    )
    /**
     * yearlyPlanB has no monthly partner in getProduct: its key returns it for every time unit,
     * monthly included.
     */
    @JvmField
    val yearlyPlanB = BillingProduct(
        StringDecoder.decode(-14977205549232L),
        StringDecoder.decode(-15037335091376L),
        StringDecoder.decode(-15110349535408L),
        BillingTimeUnit.yearly
    )
    /**
     * getProduct pairs monthlyPlanB with yearlyPlanC, not with yearlyPlanB. From here on, each
     * key's monthly plan sits one letter behind its yearly plan.
     */
    @JvmField
    val monthlyPlanB = BillingProduct(
        StringDecoder.decode(-15140414306480L),
        StringDecoder.decode(-15204838815920L),
        StringDecoder.decode(-15316507965616L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanC = BillingProduct(
        StringDecoder.decode(-15346572736688L),
        StringDecoder.decode(-15410997246128L),
        StringDecoder.decode(-15526961363120L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanC = BillingProduct(
        StringDecoder.decode(-15557026134192L),
        StringDecoder.decode(-15625745610928L),
        StringDecoder.decode(-15741709727920L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanD = BillingProduct(
        StringDecoder.decode(-15771774498992L),
        StringDecoder.decode(-15840493975728L),
        StringDecoder.decode(-15960753060016L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanD = BillingProduct(
        StringDecoder.decode(-15990817831088L),
        StringDecoder.decode(-16055242340528L),
        StringDecoder.decode(-16184091359408L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanE = BillingProduct(
        StringDecoder.decode(-16214156130480L),
        StringDecoder.decode(-16278580639920L),
        StringDecoder.decode(-16411724626096L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanE = BillingProduct(
        StringDecoder.decode(-16441789397168L),
        StringDecoder.decode(-16510508873904L),
        StringDecoder.decode(-16635062925488L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanF = BillingProduct(
        StringDecoder.decode(-16665127696560L),
        StringDecoder.decode(-16733847173296L),
        StringDecoder.decode(-16862696192176L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanF = BillingProduct(
        StringDecoder.decode(-16892760963248L),
        StringDecoder.decode(-16961480439984L),
        StringDecoder.decode(-17094624426160L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanG = BillingProduct(
        StringDecoder.decode(-17124689197232L),
        StringDecoder.decode(-17193408673968L),
        StringDecoder.decode(-17330847627440L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanG = BillingProduct(
        StringDecoder.decode(-17360912398512L),
        StringDecoder.decode(-17421041940656L),
        StringDecoder.decode(-17532711090352L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanH = BillingProduct(
        StringDecoder.decode(-17562775861424L),
        StringDecoder.decode(-17622905403568L),
        StringDecoder.decode(-17738869520560L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanH = BillingProduct(
        StringDecoder.decode(-17768934291632L),
        StringDecoder.decode(-17841948735664L),
        StringDecoder.decode(-17966502787248L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanI = BillingProduct(
        StringDecoder.decode(-17996567558320L),
        StringDecoder.decode(-18069582002352L),
        StringDecoder.decode(-18198431021232L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanI = BillingProduct(
        StringDecoder.decode(-18228495792304L),
        StringDecoder.decode(-18305805203632L),
        StringDecoder.decode(-18417474353328L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanJ = BillingProduct(
        StringDecoder.decode(-18447539124400L),
        StringDecoder.decode(-18524848535728L),
        StringDecoder.decode(-18640812652720L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanJ = BillingProduct(
        StringDecoder.decode(-18670877423792L),
        StringDecoder.decode(-18748186835120L),
        StringDecoder.decode(-18859855984816L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanK = BillingProduct(
        StringDecoder.decode(-18889920755888L),
        StringDecoder.decode(-18967230167216L),
        StringDecoder.decode(-19083194284208L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanK = BillingProduct(
        StringDecoder.decode(-19113259055280L),
        StringDecoder.decode(-19190568466608L),
        StringDecoder.decode(-19302237616304L),
        BillingTimeUnit.monthly
    )
    @JvmField
    val yearlyPlanL = BillingProduct(
        StringDecoder.decode(-19332302387376L),
        StringDecoder.decode(-19409611798704L),
        StringDecoder.decode(-19525575915696L),
        BillingTimeUnit.yearly
    )
    @JvmField
    val monthlyPlanL = BillingProduct(
        StringDecoder.decode(-19555640686768L),
        StringDecoder.decode(-19632950098096L),
        StringDecoder.decode(-19744619247792L),
        BillingTimeUnit.monthly
    )
    /**
     * yearlyPlanM has no monthly counterpart; getProduct pairs it with monthlyPlanL.
     */
    @JvmField
    val yearlyPlanM = BillingProduct(
        StringDecoder.decode(-19774684018864L),
        StringDecoder.decode(-19851993430192L),
        StringDecoder.decode(-19967957547184L),
        BillingTimeUnit.yearly
    )

    // Unknown or null names fall back to plan A
    @JvmStatic
    fun getProduct(
        @BillingName name: String?,
        type: BillingTimeUnit
    ): BillingProduct {
        // Every path below assigns a non-null plan, so this nullable local smart-casts to the
        // non-null return type at the return.
        var product: BillingProduct? = null
        if (name != null) {
            // Branch keys are decoded and compared one at a time, in order, until one equals name.
            // A name that matches the last key therefore costs thirteen decodes per call, and an
            // unknown name decodes all thirteen before it falls to else. For all but two keys,
            // monthly maps to one plan and yearly to the next letter's plan. For example, the
            // first key gives monthlyPlanG for monthly and yearlyPlanH for yearly.
            product = when (name) {
                StringDecoder.decode(-12838311835824L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanG
                    // Here and under every key below, weekly and lifttime fall to the inner else
                    // and get that key's yearly plan, so the first key with weekly returns
                    // yearlyPlanH.
                    BillingTimeUnit.yearly -> yearlyPlanH
                    else -> yearlyPlanH
                }
                StringDecoder.decode(-12898441377968L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanB
                    BillingTimeUnit.yearly -> yearlyPlanC
                    else -> yearlyPlanC
                }
                StringDecoder.decode(-13297873336496L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanE
                    BillingTimeUnit.yearly -> yearlyPlanF
                    else -> yearlyPlanF
                }
                // This key resolves to the same plans as the outer fallback, monthlyPlanA and
                // yearlyPlanA.
                StringDecoder.decode(-13242038761648L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanA
                    BillingTimeUnit.yearly -> yearlyPlanA
                    else -> yearlyPlanA
                }
                StringDecoder.decode(-13100304840880L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanD
                    BillingTimeUnit.yearly -> yearlyPlanE
                    else -> yearlyPlanE
                }
                // Only a yearly branch exists for this key, so monthly, weekly and lifttime all
                // reach else and get yearlyPlanB too.
                StringDecoder.decode(-13366592813232L) -> when (type) {
                    BillingTimeUnit.yearly -> yearlyPlanB
                    else -> yearlyPlanB
                }
                StringDecoder.decode(-13031585364144L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanF
                    BillingTimeUnit.yearly -> yearlyPlanG
                    else -> yearlyPlanG
                }
                StringDecoder.decode(-13426722355376L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanH
                    BillingTimeUnit.yearly -> yearlyPlanI
                    else -> yearlyPlanI
                }
                StringDecoder.decode(-12962865887408L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanC
                    BillingTimeUnit.yearly -> yearlyPlanD
                    else -> yearlyPlanD
                }
                StringDecoder.decode(-13577046210736L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanL
                    BillingTimeUnit.yearly -> yearlyPlanM
                    else -> yearlyPlanM
                }
                StringDecoder.decode(-13654355622064L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanK
                    BillingTimeUnit.yearly -> yearlyPlanL
                    else -> yearlyPlanL
                }
                StringDecoder.decode(-13164729350320L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanJ
                    BillingTimeUnit.yearly -> yearlyPlanK
                    else -> yearlyPlanK
                }
                StringDecoder.decode(-13499736799408L) -> when (type) {
                    BillingTimeUnit.monthly -> monthlyPlanI
                    BillingTimeUnit.yearly -> yearlyPlanJ
                    else -> yearlyPlanJ
                }
                else -> when (type) {
                    // A non-null name that matches no key lands here and is treated exactly like a
                    // null name.
                    BillingTimeUnit.monthly -> monthlyPlanA
                    BillingTimeUnit.yearly -> yearlyPlanA
                    else -> yearlyPlanA
                }
            }
        } else {
            // A null name skips every key comparison, so no strings are decoded on this path.
            product = when (type) {
                BillingTimeUnit.monthly -> monthlyPlanA
                BillingTimeUnit.yearly -> yearlyPlanA
                else -> yearlyPlanA
            }
        }
        return product

    }

    /**
     * Builds a new list on every call. The first twenty-five entries are the shared plan fields;
     * after them come twenty-two products constructed afresh each time, which getProduct never
     * returns. Two calls therefore give lists of equal length whose tail entries are different
     * instances.
     */
    @JvmStatic
    fun getProducts(): List<BillingProduct> {
        // Entries follow field declaration order, not the key order used in getProduct, so
        // yearlyPlanB comes before monthlyPlanB.
        val mainPlan = ArrayList<BillingProduct>()
        mainPlan.add(monthlyPlanA)
        mainPlan.add(yearlyPlanA)
        mainPlan.add(yearlyPlanB)
        mainPlan.add(monthlyPlanB)
        mainPlan.add(yearlyPlanC)
        mainPlan.add(monthlyPlanC)
        mainPlan.add(yearlyPlanD)
        mainPlan.add(monthlyPlanD)
        mainPlan.add(yearlyPlanE)
        mainPlan.add(monthlyPlanE)
        mainPlan.add(yearlyPlanF)
        mainPlan.add(monthlyPlanF)
        mainPlan.add(yearlyPlanG)
        mainPlan.add(monthlyPlanG)
        mainPlan.add(yearlyPlanH)
        mainPlan.add(monthlyPlanH)
        mainPlan.add(yearlyPlanI)
        mainPlan.add(monthlyPlanI)
        mainPlan.add(yearlyPlanJ)
        mainPlan.add(monthlyPlanJ)
        mainPlan.add(yearlyPlanK)
        mainPlan.add(monthlyPlanK)
        mainPlan.add(yearlyPlanL)
        mainPlan.add(monthlyPlanL)
        mainPlan.add(yearlyPlanM)
        // Nothing else in this object keeps a reference to these products; they exist only inside
        // the returned list.
        val pricePlans = ArrayList<BillingProduct>()
        // Like the named plans, each extra product is three decoded strings plus a period. The
        // periods alternate starting with monthly, so in this list even indexes are monthly and
        // odd ones yearly.
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-7628516505776L),
                StringDecoder.decode(-7692941015216L),
                StringDecoder.decode(-7834674935984L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-7864739707056L),
                StringDecoder.decode(-7929164216496L),
                StringDecoder.decode(-8075193104560L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-8105257875632L),
                StringDecoder.decode(-8169682385072L),
                StringDecoder.decode(-8315711273136L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-8345776044208L),
                StringDecoder.decode(-8410200553648L),
                StringDecoder.decode(-8560524409008L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-8590589180080L),
                StringDecoder.decode(-8655013689520L),
                StringDecoder.decode(-8813927479472L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-8843992250544L),
                StringDecoder.decode(-8908416759984L),
                StringDecoder.decode(-9071625517232L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-9101690288304L),
                StringDecoder.decode(-9166114797744L),
                StringDecoder.decode(-9320733620400L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-9350798391472L),
                StringDecoder.decode(-9415222900912L),
                StringDecoder.decode(-9574136690864L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-9604201461936L),
                StringDecoder.decode(-9668625971376L),
                StringDecoder.decode(-9831834728624L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-9861899499696L),
                StringDecoder.decode(-9926324009136L),
                StringDecoder.decode(-10093827733680L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-10123892504752L),
                StringDecoder.decode(-10188317014192L),
                StringDecoder.decode(-10330050934960L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-10360115706032L),
                StringDecoder.decode(-10424540215472L),
                StringDecoder.decode(-10570569103536L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-10600633874608L),
                StringDecoder.decode(-10665058384048L),
                StringDecoder.decode(-10819677206704L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-10849741977776L),
                StringDecoder.decode(-10914166487216L),
                StringDecoder.decode(-11073080277168L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-11103145048240L),
                StringDecoder.decode(-11167569557680L),
                StringDecoder.decode(-11279238707376L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-11309303478448L),
                StringDecoder.decode(-11373727987888L),
                StringDecoder.decode(-11489692104880L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-11519756875952L),
                StringDecoder.decode(-11584181385392L),
                StringDecoder.decode(-11695850535088L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-11725915306160L),
                StringDecoder.decode(-11790339815600L),
                StringDecoder.decode(-11906303932592L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-11936368703664L),
                StringDecoder.decode(-12000793213104L),
                StringDecoder.decode(-12112462362800L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-12142527133872L),
                StringDecoder.decode(-12206951643312L),
                StringDecoder.decode(-12322915760304L),
                BillingTimeUnit.yearly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-12352980531376L),
                StringDecoder.decode(-12417405040816L),
                StringDecoder.decode(-12529074190512L),
                BillingTimeUnit.monthly
            )
        )
        pricePlans.add(
            BillingProduct(
                StringDecoder.decode(-12559138961584L),
                StringDecoder.decode(-12623563471024L),
                StringDecoder.decode(-12739527588016L),
                BillingTimeUnit.yearly
            )
        )
        // Appending keeps the named plans at indexes 0 to 24 and the extra ones at 25 to 46, 47
        // entries in all.
        mainPlan.addAll(pricePlans)
        return mainPlan
    }
}
