/*
 * Holds one product's configured month and year ids and prices under Gson field names and copies
 * them into the matching BillingBean preferences. initBillingId turns each entry into the full
 * variant names that BillingBean builds, finds those variants in BillingBean.getAllBillings and
 * saves the pairs through saveIdAndPrice, where getSavedId later reads them.
 */
package com.fentavel.muse.pad.bit.utils.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {
    @SerializedName("billingName")
    private String billingName;
    @SerializedName("monthId")
    private String monthId;
    @SerializedName("monthPrice")
    private String monthPrice;
    @SerializedName("yearId")
    private String yearId;
    @SerializedName("yearPrice")
    private String yearPrice;
    /**
     * Read directly by initBillingId; there is no getter or setter for it.
     */
    @SerializedName("isBuyer")
    private boolean isBuyer;

    public ConfigBean(String billingName, String monthId, String monthPrice, String yearId, String yearPrice, boolean isBuyer) {
        this.billingName = billingName;
        this.monthId = monthId;
        this.monthPrice = monthPrice;
        this.yearId = yearId;
        this.yearPrice = yearPrice;
        this.isBuyer = isBuyer;
    }

    /**
     * Example: an entry "theme_sub_pro" with isBuyer true, a month id and price set and empty year
     * fields gives monthName "theme_sub_pro_month_buyer" and an empty yearName; the search stops
     * at the first match and only the month pair is saved. Names absent from getAllBillings match
     * nothing and are skipped without notice, and a later entry for the same variant overwrites an
     * earlier one.
     */
    public static void initBillingId(List<ConfigBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<BillingBean> allBillings = BillingBean.getAllBillings();
        for (ConfigBean configBean : list) {
            String billingName = configBean.getBillingName();
            if (TextUtils.isEmpty(billingName)) {
                continue;
            }
            String monthId = configBean.getMonthId();
            String monthPrice = configBean.getMonthPrice();
            String userSuffix = configBean.isBuyer ? "_buyer" : "_nature";
            // An empty name never equals a BillingBean name, which always ends in a period and a
            // buyer suffix, so an empty name means that period is not searched for.
            String monthName = "";
            // 有月费id和价格时，生成月费名称
            if (!TextUtils.isEmpty(monthId) && !TextUtils.isEmpty(monthPrice)) {
                // Must follow the same format as the full name in the BillingBean constructor, or
                // no variant will match.
                monthName = billingName + "_month" + userSuffix;
            }
            String yearId = configBean.getYearId();
            String yearPrice = configBean.getYearPrice();
            String yearName = "";
            if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(yearPrice)) {
                yearName = billingName + "_year" + userSuffix;
            }
            if (TextUtils.isEmpty(monthName) && TextUtils.isEmpty(yearName)) {
                // 既没月费也没年费，直接剔除该条
                continue;
            }
            BillingBean monthBilling = null;
            BillingBean yearBilling = null;
            // Stops early once every period that has a name has been found.
            for (BillingBean bean : allBillings) {
                if (monthName.equals(bean.billingName)) {
                    monthBilling = bean;
                } else if (yearName.equals(bean.billingName)) {
                    yearBilling = bean;
                }
                if (TextUtils.isEmpty(monthName) && yearBilling != null) {
                    // 没有月费，并且有年费，直接退出
                    break;
                } else if (TextUtils.isEmpty(yearName) && monthBilling != null) {
                    // 没有年费，并且有月费，直接退出
                    break;
                } else if (monthBilling != null && yearBilling != null) {
                    // 同时有月费年费，并且有年费月费，直接退出
                    break;
                }
            }
            if (monthBilling != null) {
                // 保存月费id和价格
                monthBilling.saveIdAndPrice(monthId, monthPrice);
            }
            if (yearBilling != null) {
                // 保存年费id和价格
                yearBilling.saveIdAndPrice(yearId, yearPrice);
            }
        }
    }

    public String getBillingName() {
        return billingName;
    }

    public String getMonthId() {
        return monthId;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public String getYearId() {
        return yearId;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public void setYearPrice(String yearPrice) {
        this.yearPrice = yearPrice;
    }
}
