/*
 * Manages one shared BillingProcessor for subscription purchases, keeps product ids and prices in
 * the profile_bill preferences, and reports purchase outcomes per screen. A screen first calls
 * initBillingProcessor, directly or through startBilling, which registers an ActivityBillingState
 * under the screen's class name. Once onBillingInitialized sets billingReady, subscribeYear,
 * subscribeMonth and subscribeDiscount launch a purchase and set payState 1. A completed purchase
 * is saved as JSON and rechecked through querySubscription, and the screen is marked and its
 * callbacks fired. releaseActivity reports the outcome through trackSubscribeResult, drops the
 * state and releases the processor, while prices fall back to seeded defaults until fetchSkuPrices
 * stores listed ones.
 */
package com.fentavel.muse.pad.bit.utils.billing;

import app.billing.SubscriptionReportTask;
import app.telemetry.AppUtils;
import app.telemetry.StatsReporter;
import com.fentavel.muse.pad.bit.statistics.utils.AppUtil;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import shared.data.referrer.campaign.CampaignInfo;
import app.util.ErrorLogger;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import app.festival.StatusStore;
import app.stat.EventReporter;

import lib.billing.core.base.data.model.state.ActivityBillingState;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.anjlab.android.iab.v3.PurchaseSuccessListener;
import com.anjlab.android.iab.v3.SkuDetailsSuccessListener;
import com.common.statistics.utils.StatTools;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 支付专用的一些方法
 */
public class BillingUtils {

    //保存订阅的信息
    public static SharedPreferences preferences;

    /**
     * Also reassigns the shared preferences field that seedDefaultPrices and getPreferences read.
     * Defaults are seeded only when the key is absent; a stored empty string is returned as is,
     * because only null triggers the seed.
     */
    public static String getMonthSku() {
        preferences = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String monthSub = preferences.getString("profile_bill_month", null);
        if (monthSub == null) {
            seedDefaultPrices();
            monthSub = preferences.getString("profile_bill_month", null);
        }
        return monthSub;
    }

    /**
     * Same lookup as getMonthSku for the yearly product id, and it refreshes the shared
     * preferences field in the same way.
     */
    public static String getYearSku() {
        preferences = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String yearSub = preferences.getString("profile_bill_year", null);
        if (yearSub == null) {
            seedDefaultPrices();
            yearSub = preferences.getString("profile_bill_year", null);
        }
        return yearSub;
    }

    /**
     * Writes each default only where the key is null or empty, so values already stored survive.
     * It reads the static preferences field directly, so one of the getters must have assigned it
     * first; each write is committed synchronously.
     */
    public static void seedDefaultPrices() {
        if (TextUtils.isEmpty(preferences.getString("profile_bill_month", null))) {
            preferences.edit().putString("profile_bill_month", "20210811month999notrial").commit();
        }
        if (TextUtils.isEmpty(preferences.getString("profile_bill_year", null))) {
            preferences.edit().putString("profile_bill_year", "20210730year3299").commit();
        }
        if (TextUtils.isEmpty(preferences.getString("profile_bill_year_price", null))) {
            preferences.edit().putString("profile_bill_year_price", "$32.99").commit();
        }
        if (TextUtils.isEmpty(preferences.getString("profile_bill_month_price", null))) {
            preferences.edit().putString("profile_bill_month_price", "$9.99").commit();
        }
        //折扣的价格
        if (TextUtils.isEmpty(preferences.getString("profile_discount", null))) {
            preferences.edit().putString("profile_discount", "20210624year1699").commit();
        }
        if (TextUtils.isEmpty(preferences.getString("profile_bill_discount_price", null))) {
            preferences.edit().putString("profile_bill_discount_price", "$16.99").commit();
        }
    }

    /**
     * Prefers the price that fetchSkuPrices fetched and stored under profile_bill_month_price_get.
     * Only when that is empty does it fall back to the stored or seeded default, which is what it
     * returns before any fetch has succeeded.
     */
    public static String getMonthPrice() {
        preferences = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

        String monthPriceGetByApi = preferences.getString("profile_bill_month_price_get", null);

        if (!TextUtils.isEmpty(monthPriceGetByApi)) {
            return monthPriceGetByApi;
        }
        String monthPrice = preferences.getString("profile_bill_month_price", null);
        if (monthPrice == null) {
            seedDefaultPrices();
            monthPrice = preferences.getString("profile_bill_month_price", null);
        }
        return monthPrice;
    }


    /**
     * Returns the discounted product id from profile_discount, seeding defaults when it is absent;
     * unlike the other getters it loads preferences through App.getInstance.
     */
    public static String getDiscountSku() {
        preferences = App.getInstance().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String discountPrice = preferences.getString("profile_discount", null);
        if (discountPrice == null) {
            seedDefaultPrices();
            discountPrice = preferences.getString("profile_discount", null);
        }
        return discountPrice;
    }

    /**
     * Same order as getMonthPrice for the year: the fetched price from profile_bill_year_price_get
     * first, then the stored or seeded default.
     */
    public static String getYearPrice() {
        preferences = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String yearPriceByApi = preferences.getString("profile_bill_year_price_get", null);
        if (!TextUtils.isEmpty(yearPriceByApi)) {
            return yearPriceByApi;
        }
        String yearPrice = preferences.getString("profile_bill_year_price", null);
        if (yearPrice == null) {
            seedDefaultPrices();
            yearPrice = preferences.getString("profile_bill_year_price", null);
        }
        return yearPrice;
    }

    /**
     * Sends the purchase_ok event on AppUtils.executor so the caller does not wait; a failure is
     * only logged.
     */
    public static void logPurchaseOk() {
        AppUtils.executor.execute(() -> {
            try {
                AnalyticsHelper.EventSender.sendEvent(App.getContext(), "purchase_ok", 0);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        });
    }

    /**
     * 订阅了一般的会员
     */
    public static void subscribeYear(Activity act) {
        // A screen that never went through initBillingProcessor gets a placeholder state with
        // source a1 and page a2, which trackSubscribeResult later reports.
        ActivityBillingState state = activityStates.get(act.getClass().getName());
        if (state == null) {
            state = new ActivityBillingState("a1", "a2", 0, null);
            activityStates.put(act.getClass().getName(), state);
        }
        // While billing is not connected, the call only starts or re-inits billing and launches no
        // purchase, so the user must try again once onBillingInitialized has set billingReady.
        if (!billingReady) {
            startBilling(state.source, state.page, act);
        } else {
            // The product id is recorded before launching so that the purchase events and
            // trackSubscribeResult name it; payState 1 marks that a purchase flow was opened.
            BillingUtils.currentProductId = getYearSku();
            state.payState = 1;
            billingProcessor.subscribe(act, getYearSku());
        }
    }

    /**
     * 每个页面的支付状态
     */
    public static volatile Map<String, ActivityBillingState> activityStates = new HashMap<>();

    /**
     * Passes no price or payment callbacks. The state it registers replaces any existing one for
     * the same context class, which resets payState to 0.
     */
    public static void startBilling(String source, String page, Context context) {
        BillingUtils.initBillingProcessor(source, page, context, null, null);
    }

    /**
     * Last context passed to initBillingProcessor. A purchase sets payState 2 only on the state
     * keyed by this context's class name.
     */
    public static Context appContext;
    /**
     * Product id of the most recently launched purchase; trackSubscribeResult falls back to the
     * year product when it is empty.
     */
    public static String currentProductId;


    /**
     * Creates the shared processor once, guarded by double-checked locking on the class. The
     * handler keeps the source, page and onPricesReady of that first call, so its events report
     * them on every later purchase. Later calls re-init the existing processor with the new
     * context and refresh prices at once with the new callback. Both paths then record the context
     * and register a fresh state with payState 0, but an exception anywhere skips that
     * registration.
     */
    public static void initBillingProcessor(String source, String page, Context context, Action0 onPricesReady, Action0 onPaid) {
        try {
            if (billingProcessor == null) {
                synchronized (BillingUtils.class) {
                    if (billingProcessor == null) {
                        billingProcessor = new BillingProcessor(context, new IBillingHandler() {
                            @Override
                            public void onProductPurchased(@NonNull List<Purchase> list) {
                                // Purchased items are stored first so that trackSubscribeResult
                                // can later find the order id and token.
                                savePurchases(list);

                                try {
                                    // The status is set from a fresh subscription query, not from
                                    // the purchase list itself; the answer arrives on the main
                                    // thread.
                                    BillingUtils.querySubscription(getBillingProcessor(), new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                //表示已经订阅
                                                StatusStore.getInstance().setStatus(3L);
                                                try {
                                                    // Every registered state has its onPaid posted, but
                                                    // only the state keyed by appContext's class is set
                                                    // to payState 2. As a result, trackSubscribeResult
                                                    // reports a completed purchase for that screen
                                                    // alone.
                                                    for (Map.Entry<String, ActivityBillingState> state : (Set<Map.Entry<String, ActivityBillingState>>) getActivityStates().entrySet()) {
                                                        ActivityBillingState value = state.getValue();
                                                        try {
                                                            if (state.getKey().equals(getAppContext().getClass().getName())) {
                                                                value.payState = 2;
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        if (value.onPaid != null) {

                                                            // Each onPaid runs in its own main-thread post, so
                                                            // an exception in one screen's callback does not
                                                            // stop the others.
                                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                                try {
                                                                    value.onPaid.call();
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            });
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                StatusStore.getInstance().setStatus(1L);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "pay_ok");
                                    map.put("productid", BillingUtils.getCurrentProductId());
                                    map.put("camp", CampaignInfo.getInstance().getCampaign());

                                    //进行打点
                                    EventReporter.reportEventWithTwoParams("subscribe_page", source, page, "subscribe", "pay_ok");

                                    // Splits the success event by user type: type 0 sends
                                    // sub_user_1_ok, and any other type sends sub_user_2_ok.
                                    if (App.getInstance().getUserType() == 0) {
                                        AnalyticsHelper.EventSender.sendEvent(App.getContext(), "sub_user_1_ok", 0);
                                    } else {
                                        AnalyticsHelper.EventSender.sendEvent(App.getContext(), "sub_user_2_ok", 0);
                                    }

                                    // Only the five listed sources get their own event, named by
                                    // appending _ok; for example, source skin_sub sends
                                    // skin_sub_ok, and other sources send none.
                                    if (source != null && ("music_sub".equals(source) || "music_sub_B".equals(source)
                                            || "head_map_sub".equals(source) || "coupon_sub".equals(source)
                                            || "skin_sub".equals(source)
                                    )) {
                                        AnalyticsHelper.EventSender.sendEvent(App.getContext(), source + "_ok", 0);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                logPurchaseOk();
                            }

                            @Override
                            public void onPurchaseHistoryRestored() {

                            }

                            @Override
                            public void onBillingError(int i, @Nullable Throwable throwable) {
                                //支付错误的打点
                                if (i == -1) {
                                    // Error code -1 stops here, with no toast and no pay_fail
                                    // event.
                                    return;
                                }

                                // Callers whose first call passed a null or empty source see no
                                // failure toast.
                                if (!TextUtils.isEmpty(source)) {
                                    showToast("Payment fail, please try again.");
                                }

                                try {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("status", "pay_fail");
                                    map.put("productid", BillingUtils.getCurrentProductId());
                                    map.put("camp", CampaignInfo.getInstance().getCampaign());

                                    //进行打点
                                    EventReporter.reportEventWithTwoParams("subscribe_page", source, page, "subscribe", "pay_fail");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onBillingInitialized() {
                                // Once this flag is set, the subscribe methods launch purchases
                                // instead of restarting billing.
                                billingReady = true;
                                try {
                                    BillingUtils.querySubscription(getBillingProcessor(), new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                //表示已经订阅
                                                StatusStore.getInstance().setStatus(3L);
                                            } else {
                                                StatusStore.getInstance().setStatus(1L);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // For a newly created processor, this is the only place where
                                // prices are fetched.
                                refreshPrices(onPricesReady);
                            }

                            @Override
                            public void onBillingDisconnected() {
                                // Clearing the flag makes the next subscribe call re-init billing
                                // instead of launching a purchase.
                                billingReady = false;
                            }
                        });
                    }
                }
            } else {
                billingProcessor.init(context);
                refreshPrices(onPricesReady);
            }

            appContext = context;

            // Replaces any earlier state for this context class, which drops its onPaid and resets
            // payState to 0.
            ActivityBillingState state = new ActivityBillingState(source, page, 0, onPaid);
            activityStates.put(context.getClass().getName(), state);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by onBillingInitialized and cleared by onBillingDisconnected; releaseActivity leaves it
     * unchanged.
     */
    public static boolean billingReady;

    /**
     * Skips null and empty ids, so the candidate list never holds them.
     */
    public static void addIfNotEmpty(List<String> skus, String sku) {
        if (!TextUtils.isEmpty(sku)) {
            skus.add(sku);
        }
    }

    /**
     * Builds candidates from the three default product ids, the stored month and year ids and the
     * last found subscription id. Duplicates do no harm, because the scan stops at the first
     * match. The first candidate, in list order, that appears in the string list given to the
     * success listener is saved under has_subscribe_id, so it stays a candidate later. The answer
     * is posted to the main thread. With a null callback, only that saved id is updated, and an
     * empty list gives false.
     */
    public static void querySubscription(BillingProcessor billingProcessor, Action1<Boolean> callback) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        List<String> skus = new ArrayList<>();
        skus.add("20210730year3299");
        skus.add("20210811month999notrial");
        skus.add("20210624year1699");
        addIfNotEmpty(skus, prefs.getString("profile_bill_month", null));
        addIfNotEmpty(skus, prefs.getString("profile_bill_year", null));
        addIfNotEmpty(skus, prefs.getString("has_subscribe_id", null));
        billingProcessor.querySubscribe(true, new PurchaseSuccessListener() {
            @Override
            public void onPurchaseSuccess(@NonNull List<Purchase> list, @NonNull List<String> list1) {
                boolean hasSubscribe = false;
                for (Purchase purchase : list) {
                }
                for (String sku : skus) {
                    if (list1.contains(sku)) {
                        hasSubscribe = true;
                        prefs.edit().putString("has_subscribe_id", sku).commit();
                        break;
                    }
                }
                if (callback != null) {
                    boolean finalHasSubscribe = hasSubscribe;
                    new Handler(Looper.getMainLooper()).post(() -> callback.call(finalHasSubscribe));
                }
            }
        });
    }

    /**
     * 获取已经支付成功的支付列表
     */
    public static List<Purchase> getSavedPurchases() {
        // Rebuilds Purchase objects from the JSON written by savePurchases, using each entry's
        // original JSON and signature.
        List<Purchase> resultList = new ArrayList<>();
        String jsonStr = SharedPrefs.getInstance().getString("key_purchased_list", null);

        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                List<PurchaseData> purcahseDataList = new Gson().fromJson(jsonStr, new TypeToken<List<PurchaseData>>() {
                }.getType());

                for (PurchaseData purchaseData : purcahseDataList) {
                    String originalJson = purchaseData.getData();
                    String signature = purchaseData.getSignature();
                    resultList.add(new Purchase(originalJson, signature));
                }
            } catch (Exception e) {
                //清空
                e.printStackTrace();
                // Bad stored data is cleared so that the next call finds nothing to parse. Entries
                // rebuilt before the failure stay in the returned list.
                SharedPrefs.getInstance().putString("key_purchased_list", null);
            }
        }
        return resultList;
    }

    /**
     * Keeps only items in the PURCHASED state and overwrites the stored list with them, so earlier
     * saves are replaced rather than merged. When no item qualifies, the previous list is left
     * untouched.
     */
    public static void savePurchases(@NonNull List<Purchase> list) {

        List<PurchaseData> purchaseDataList = new ArrayList<>();
        for (Purchase purchase : list) {

            boolean isPurchase = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            //只保存已经支付成功的数据
            if (isPurchase) {
                PurchaseData purchaseData = new PurchaseData(purchase.getOriginalJson(), purchase.getSignature());
                purchaseDataList.add(purchaseData);
            }
        }

        if (!purchaseDataList.isEmpty()) {
            //这里需要把数据存起来
            try {
                Gson gson = new Gson();
                String jsonStr = gson.toJson(purchaseDataList);
                //存起来
                SharedPrefs.getInstance().putString("key_purchased_list", jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * trackSubscribeResult must run while this activity's state is still in the map, because it
     * reads source and payState from it. The state is then removed and the shared processor
     * released, but the field stays non-null, so the next initBillingProcessor re-inits it rather
     * than creating a new one.
     */
    public static void releaseActivity(Activity activity) {
        try {
            trackSubscribeResult(activity);
            try {
                for (Iterator<Map.Entry<String, ActivityBillingState>> it = activityStates.entrySet()
                        .iterator(); it.hasNext(); ) {
                    Map.Entry<String, ActivityBillingState> item = it.next();
                    String key = item.getKey();
                    if (activity.getClass().getName().equals(key)) {
                        it.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (billingProcessor != null) {
                billingProcessor.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refreshPrices(Action0 onPricesReady) {
        fetchSkuPrices(onPricesReady);
    }

    /**
     * Requires billingProcessor to be non-null and sends three listing requests, for the year,
     * month and discount products. Each request that returns details stores the first item's price
     * under the matching _get key and posts onPricesReady. The callback can therefore run up to
     * three times, or not at all if every list is empty. The getters called here reassign
     * preferences, which the listeners then write through getPreferences.
     */
    public static void fetchSkuPrices(Action0 onPricesReady) {
        preferences = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);


        billingProcessor.getSubscriptionListingDetails(getYearSku(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<SkuDetails> list) {

                if (list != null && list.size() > 0) {
                    SkuDetails yearSkuDetail = list.get(0);
                    if (yearSkuDetail != null) {
                        BillingUtils.getPreferences().edit().putString("profile_bill_year_price_get", yearSkuDetail.getPrice()).apply();
                        BillingUtils.getPreferences().edit().putString("profile_bill_year_price_get", yearSkuDetail.getPrice()).commit();
                    }
                    if (onPricesReady != null) {
                        App.postToMain(onPricesReady::call);
                    }
                }
            }
        });

        billingProcessor.getSubscriptionListingDetails(getMonthSku(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<SkuDetails> list) {

                if (list != null && list.size() > 0) {
                    SkuDetails monthSkuDetail = list.get(0);
                    if (monthSkuDetail != null) {
                        BillingUtils.getPreferences().edit().putString("profile_bill_month_price_get", monthSkuDetail.getPrice()).apply();
                        BillingUtils.getPreferences().edit().putString("profile_bill_month_price_get", monthSkuDetail.getPrice()).commit();
                    }
                    if (onPricesReady != null) {
                        App.postToMain(onPricesReady::call);
                    }
                }
            }
        });

        billingProcessor.getSubscriptionListingDetails(getDiscountSku(), new SkuDetailsSuccessListener() {
            @Override
            public void onSkuDetailsSuccess(List<SkuDetails> list) {
                if (list != null && list.size() > 0) {
                    SkuDetails monthSkuDetail = list.get(0);
                    if (monthSkuDetail != null) {
                        BillingUtils.getPreferences().edit().putString("profile_bill_discount_price_get", monthSkuDetail.getPrice()).apply();
                        BillingUtils.getPreferences().edit().putString("profile_bill_discount_price_get", monthSkuDetail.getPrice()).commit();
                    }
                    if (onPricesReady != null) {
                        App.postToMain(onPricesReady::call);
                    }
                }
            }
        });
    }

    /**
     * Shared processor created by initBillingProcessor and used by the subscribe methods and
     * fetchSkuPrices; releasing it does not set it to null.
     */
    public static BillingProcessor billingProcessor;

    /**
     * Returns whatever the latest getter call assigned, which is null if no getter has run yet.
     */
    public static SharedPreferences getPreferences() {
        return preferences;
    }


    public static BillingProcessor getBillingProcessor() {
        return billingProcessor;
    }

    /**
     * Returns the map untyped, so the purchase handler casts its entry set.
     */
    public static Map getActivityStates() {
        return activityStates;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getCurrentProductId() {
        return currentProductId;
    }

    public static void trackSubscribeResult(Activity act) {
        ActivityBillingState state = activityStates.get(act.getClass().getName());
        if (state == null) {
            return;
        }
        if (TextUtils.isEmpty(state.source)) {
            return;
        }

        currentProductId = TextUtils.isEmpty(currentProductId) ? getYearSku() : currentProductId;
        Purchase targetP = null;
        try {
            List<Purchase> savedPurchases = getSavedPurchases();
            for (Purchase purchase : savedPurchases) {
                List<String> skus = purchase.getSkus();
                if (skus.contains(currentProductId)) {
                    targetP = purchase;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (state.payState == 0) {
            StatsReporter.saveEventDefault(act, state.source, "I", "google", "subscription", currentProductId);
        } else if (state.payState == 1) {
            StatsReporter.saveEventDefault(act, state.source, "C", "google", "subscription", currentProductId);
        } else {
            new SubscriptionReportTask(act, state.source, currentProductId, targetP == null ? "" : targetP.getOrderId(), targetP == null ? "" : targetP.getPurchaseToken(), AppUtil.getInstallDay()).run();
            App.postToMainDelayed(() -> StatTools.uploadData8Hours(act), 6000L);
        }
    }

    public static void toastOnUiThread(String toast) {
        // Shows the toast directly when already on the main thread; from any other thread it is
        // posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), toast, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getContext(), toast, Toast.LENGTH_LONG).show());
        }
    }

    public static void showToast(String msg) {
        toastOnUiThread(msg);
    }


    public static void logPurchase() {
        logPurchaseOk();
    }

    public static void applyConfig(ConfigBean config) {

    }

    /**
     * Same flow as subscribeYear for the monthly product: placeholder state if none exists,
     * restart billing when not ready, otherwise record the product id, set payState 1 and launch.
     */
    public static void subscribeMonth(Activity act) {
        ActivityBillingState state = activityStates.get(act.getClass().getName());
        if (state == null) {
            state = new ActivityBillingState("a1", "a2", 0, null);
            activityStates.put(act.getClass().getName(), state);
        }

        if (!billingReady) {
            startBilling(state.source, state.page, act);
        } else {
            currentProductId = getMonthSku();
            state.payState = 1;
            billingProcessor.subscribe(act, getMonthSku());
        }
    }

    /**
     * 订阅了折扣的会员
     */
    public static void subscribeDiscount(Activity act) {
        // Discount variant of the same flow; it launches the product stored under
        // profile_discount.
        ActivityBillingState state = activityStates.get(act.getClass().getName());
        if (state == null) {
            state = new ActivityBillingState("a1", "a2", 0, null);
            activityStates.put(act.getClass().getName(), state);
        }
        if (!billingReady) {
            startBilling(state.source, state.page, act);
        } else {
            BillingUtils.currentProductId = getDiscountSku();
            state.payState = 1;
            billingProcessor.subscribe(act, getDiscountSku());
        }
    }
}
