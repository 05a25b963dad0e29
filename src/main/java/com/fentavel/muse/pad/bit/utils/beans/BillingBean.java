/*
 * Describes one subscription product variant, set by a product name, a yearly or monthly period
 * and a buyer flag, and keeps its product id and price in the "profile_bill" SharedPreferences
 * file. The constructor derives the preference keys and the full variant name from those three
 * inputs. createForProduct picks the built-in default id and price for one variant, and
 * getAllBillings builds every variant as a fresh list. getSavedId returns the stored id, seeding
 * it with the default on first read, while saveIdAndPrice overwrites the stored pair. Instances
 * hold no saved values themselves, so any two beans with the same keys share the same stored id
 * and price.
 */
package com.fentavel.muse.pad.bit.utils.beans;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.App;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class BillingBean {
    /**
     * Fallback product id that getSavedId returns, and stores, when nothing is saved under idKey
     * yet.
     */
    public String defaultId;
    /**
     * Built-in price for this variant, as passed to the constructor.
     */
    public String defaultPrice;
    /**
     * Preference key of the stored product id; the constructor sets its format.
     */
    public String idKey;
    public String priceKey;
    public String priceGetKey;
    /**
     * Full variant name, not the bare product name passed in, e.g. "theme_sub_pro_year_buyer";
     * ConfigBean.initBillingId matches against this value.
     */
    public String billingName;
    /**
     * Builds every key from the product name plus a period suffix and a buyer suffix, so each of a
     * product's four period and buyer combinations gets its own keys. Example: ("remove_ads_pro",
     * id, price, false, true) gives idKey "profile_bill_remove_ads_pro_id_month_buyer" and
     * priceKey "profile_bill_remove_ads_pro_price_month_buyer".
     */
    public BillingBean(String billingName, String id, String price, boolean isYear, boolean isBuyer) {
        this.defaultId = id;
        this.defaultPrice = price;
        String buySuffix = isYear ? "_year" : "_month";
        String userSuffix = isBuyer ? "_buyer" : "_nature";
        // id存储key
        this.idKey = "profile_bill_" + billingName + "_id" + buySuffix + userSuffix;
        // 价格存储key
        this.priceKey = "profile_bill_" + billingName + "_price" + buySuffix + userSuffix;
        // 获取价格key
        this.priceGetKey = "profile_bill_" + billingName + "_price_get" + buySuffix + userSuffix;
        // 完整名称: 名称 + 周期 + 用户类型
        this.billingName = billingName + buySuffix + userSuffix;
    }

    /**
     * Returns a new bean holding the built-in variant for a product name; every year price is
     * $46.99 and every month price is $12.99. A null name throws NullPointerException, as any
     * switch on a String does.
     */
    public static BillingBean createForProduct(String billingName, boolean isYear, boolean isBuyer) {
        // The default label shares the start_page_pro branch, so any unrecognised name yields a
        // start_page_pro bean; labels placed after default still match their own names, because
        // the order of labels does not affect matching.
        switch (billingName) {
            case "firebase_sub_pro":
                String firebaseId;
                String firebasePrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    // Buyer and non-buyer variants get different ids here, the non-buyer one
                    // ending in "_nature".
                    firebaseId = isBuyer ? "508annual4699in230308firebase" : "508annual4699in230308firebase_nature";
                } else {
                    firebaseId = isBuyer ? "508month1299in230308firebase" : "508month1299in230308firebase_nature";
                }
                return new BillingBean("firebase_sub_pro", firebaseId, firebasePrice, isYear, isBuyer);
            case "main_banner_pro":
                String mainBannerId;
                String mainBannerPrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    mainBannerId = isBuyer ? "508annual4699in230308homebanner" : "508annual4699in230308homebanner_nature";
                } else {
                    mainBannerId = isBuyer ? "508month1299in230308homebanner" : "508month1299in230308homebanner_nature";
                }
                return new BillingBean("main_banner_pro", mainBannerId, mainBannerPrice, isYear, isBuyer);
            case "start_page_pro":
            default:
                String startId;
                String startPrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    startId = isBuyer ? "508annual4699in230308start" : "508annual4699in230308start_nature";
                } else {
                    startId = isBuyer ? "508month1299in230308start" : "508month1299in230308start_nature";
                }
                return new BillingBean("start_page_pro", startId, startPrice, isYear, isBuyer);
            case "unlock_song_pro":
                String unLockId;
                String unLockPrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    unLockId = isBuyer ? "508annual4699in230308reward" : "508annual4699in230308reward_nature";
                } else {
                    unLockId = isBuyer ? "508month1299in230308reward" : "508month1299in230308reward_nature";
                }
                return new BillingBean("unlock_song_pro", unLockId, unLockPrice, isYear, isBuyer);
            case "remove_ads_pro":
                String removeId;
                String removeAdsPrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    removeId = isBuyer ? "508annual4699in230308removeads" : "508annual4699in230308removeads_nature";
                } else {
                    removeId = isBuyer ? "508month1299in230308removeads" : "508month1299in230308removeads_nature";
                }
                return new BillingBean("remove_ads_pro", removeId, removeAdsPrice, isYear, isBuyer);
            case "setting_sub_pro": {
                String settingId;
                String settingPrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    settingId = isBuyer ? "508annual4699in230308settings" : "508annual4699in230308settings_nature";
                } else {
                    settingId = isBuyer ? "508month1299in230308settings" : "508month1299in230308settings_nature";
                }
                return new BillingBean("setting_sub_pro", settingId, settingPrice, isYear, isBuyer);
            }
            case "theme_sub_pro": {
                String themeId;
                String themePrice = isYear ? "$46.99" : "$12.99";
                if (isYear) {
                    themeId = isBuyer ? "508annual4699in230308theme" : "508annual4699in230308theme_nature";
                } else {
                    themeId = isBuyer ? "508month1299in230308theme" : "508month1299in230308theme_nature";
                }
                return new BillingBean("theme_sub_pro", themeId, themePrice, isYear, isBuyer);
            }
            // Game coupon ids depend only on the period; isBuyer still reaches the constructor, so
            // buyer and non-buyer variants share an id but keep separate keys.
            case "game_coupon_9_pro": {
                String id = isYear ? "508annualin230504game10off" : "508monthin230504game10off";
                String price = isYear ? "$46.99" : "$12.99";
                return new BillingBean("game_coupon_9_pro", id, price, isYear, isBuyer);
            }
            case "game_coupon_8_pro": {
                String id = isYear ? "508annualin230504game20off" : "508monthin230504game20off";
                String price = isYear ? "$46.99" : "$12.99";
                return new BillingBean("game_coupon_8_pro", id, price, isYear, isBuyer);
            }
            case "game_coupon_5_pro": {
                String id = isYear ? "508annualin230504game50off" : "508monthin230504game50off";
                String price = isYear ? "$46.99" : "$12.99";
                return new BillingBean("game_coupon_5_pro", id, price, isYear, isBuyer);
            }
            case "game_coupon_3_pro": {
                String id = isYear ? "508annualin230504game70off" : "508monthin230504game70off";
                String price = isYear ? "$46.99" : "$12.99";
                return new BillingBean("game_coupon_3_pro", id, price, isYear, isBuyer);
            }
        }
    }

    /**
     * Builds a new list of 44 beans: 11 product names times the four combinations, listed per name
     * as month non-buyer, year non-buyer, month buyer, year buyer. The ids and prices repeat those
     * of createForProduct, so a change to one table needs the same change in the other. Each call
     * constructs fresh objects, so changing the returned beans affects no other caller.
     */
    public static List<BillingBean> getAllBillings() {
        List<BillingBean> list = new ArrayList<>();
        list.add(new BillingBean("start_page_pro", "508month1299in230308start_nature", "$12.99", false, false));
        list.add(new BillingBean("start_page_pro", "508annual4699in230308start_nature", "$46.99", true, false));
        list.add(new BillingBean("start_page_pro", "508month1299in230308start", "$12.99", false, true));
        list.add(new BillingBean("start_page_pro", "508annual4699in230308start", "$46.99", true, true));
        list.add(new BillingBean("main_banner_pro", "508month1299in230308homebanner_nature", "$12.99", false, false));
        list.add(new BillingBean("main_banner_pro", "508annual4699in230308homebanner_nature", "$46.99", true, false));
        list.add(new BillingBean("main_banner_pro", "508month1299in230308homebanner", "$12.99", false, true));
        list.add(new BillingBean("main_banner_pro", "508annual4699in230308homebanner", "$46.99", true, true));
        list.add(new BillingBean("remove_ads_pro", "508month1299in230308removeads_nature", "$12.99", false, false));
        list.add(new BillingBean("remove_ads_pro", "508annual4699in230308removeads_nature", "$46.99", true, false));
        list.add(new BillingBean("remove_ads_pro", "508month1299in230308removeads", "$12.99", false, true));
        list.add(new BillingBean("remove_ads_pro", "508annual4699in230308removeads", "$46.99", true, true));
        list.add(new BillingBean("unlock_song_pro", "508month1299in230308reward_nature", "$12.99", false, false));
        list.add(new BillingBean("unlock_song_pro", "508annual4699in230308reward_nature", "$46.99", true, false));
        list.add(new BillingBean("unlock_song_pro", "508month1299in230308reward", "$12.99", false, true));
        list.add(new BillingBean("unlock_song_pro", "508annual4699in230308reward", "$46.99", true, true));
        list.add(new BillingBean("setting_sub_pro", "508month1299in230308settings_nature", "$12.99", false, false));
        list.add(new BillingBean("setting_sub_pro", "508annual4699in230308settings_nature", "$46.99", true, false));
        list.add(new BillingBean("setting_sub_pro", "508month1299in230308settings", "$12.99", false, true));
        list.add(new BillingBean("setting_sub_pro", "508annual4699in230308settings", "$46.99", true, true));
        list.add(new BillingBean("theme_sub_pro", "508month1299in230308theme_nature", "$12.99", false, false));
        list.add(new BillingBean("theme_sub_pro", "508annual4699in230308theme_nature", "$46.99", true, false));
        list.add(new BillingBean("theme_sub_pro", "508month1299in230308theme", "$12.99", false, true));
        list.add(new BillingBean("theme_sub_pro", "508annual4699in230308theme", "$46.99", true, true));
        list.add(new BillingBean("firebase_sub_pro", "508month1299in230308firebase_nature", "$12.99", false, false));
        list.add(new BillingBean("firebase_sub_pro", "508annual4699in230308firebase_nature", "$46.99", true, false));
        list.add(new BillingBean("firebase_sub_pro", "508month1299in230308firebase", "$12.99", false, true));
        list.add(new BillingBean("firebase_sub_pro", "508annual4699in230308firebase", "$46.99", true, true));
        // Coupon rows repeat the same id for both buyer flags, as createForProduct does.
        list.add(new BillingBean("game_coupon_9_pro", "508monthin230504game10off", "$12.99", false, false));
        list.add(new BillingBean("game_coupon_9_pro", "508annualin230504game10off", "$46.99", true, false));
        list.add(new BillingBean("game_coupon_9_pro", "508monthin230504game10off", "$12.99", false, true));
        list.add(new BillingBean("game_coupon_9_pro", "508annualin230504game10off", "$46.99", true, true));
        list.add(new BillingBean("game_coupon_8_pro", "508monthin230504game20off", "$12.99", false, false));
        list.add(new BillingBean("game_coupon_8_pro", "508annualin230504game20off", "$46.99", true, false));
        list.add(new BillingBean("game_coupon_8_pro", "508monthin230504game20off", "$12.99", false, true));
        list.add(new BillingBean("game_coupon_8_pro", "508annualin230504game20off", "$46.99", true, true));
        list.add(new BillingBean("game_coupon_5_pro", "508monthin230504game50off", "$12.99", false, false));
        list.add(new BillingBean("game_coupon_5_pro", "508annualin230504game50off", "$46.99", true, false));
        list.add(new BillingBean("game_coupon_5_pro", "508monthin230504game50off", "$12.99", false, true));
        list.add(new BillingBean("game_coupon_5_pro", "508annualin230504game50off", "$46.99", true, true));
        list.add(new BillingBean("game_coupon_3_pro", "508monthin230504game70off", "$12.99", false, false));
        list.add(new BillingBean("game_coupon_3_pro", "508annualin230504game70off", "$46.99", true, false));
        list.add(new BillingBean("game_coupon_3_pro", "508monthin230504game70off", "$12.99", false, true));
        list.add(new BillingBean("game_coupon_3_pro", "508annualin230504game70off", "$46.99", true, true));
        return list;
    }

    /**
     * Reads the stored id for this variant; an id saved earlier through saveIdAndPrice takes
     * precedence over defaultId. On a first read the default is written back with commit(), which
     * writes synchronously, so later reads, including from other beans with the same idKey, find a
     * stored value.
     */
    public String getSavedId() {
        SharedPreferences spStore = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String id = spStore.getString(idKey, null);
        // Only a missing key triggers the fallback; a stored empty string would be returned as is.
        if (id == null) {
            spStore.edit().putString(idKey, defaultId).commit();
            id = defaultId;
        }
        return id;
    }

    /**
     * Overwrites the stored price and id only when both are non-empty; a null or empty value in
     * either leaves both keys untouched, so a half-filled pair never replaces a complete one.
     */
    public void saveIdAndPrice(String id, String price) {
        SharedPreferences spStore = App.getContext().getSharedPreferences("profile_bill", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(price)) {
            // Price and id go through two separate commits, price first.
            spStore.edit().putString(priceKey, price).commit();
            spStore.edit().putString(idKey, id).commit();
        }
    }

    /**
     * Marker annotation with no elements; with SOURCE retention it cannot be seen at run time
     * through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingName {
    }
}
