/*
 * Holds the text and price strings for a subscription offer with one monthly and one yearly plan,
 * read from JSON through Gson's SerializedName keys, which here match the field names. Every field
 * is a String, prices included, so values such as "$9.99" are shown as given and never parsed.
 * getDefaultSubBean supplies English fallback content. The class is Serializable, so an instance
 * can be put in an Intent or a Bundle.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no no-arg constructor, so Gson allocates parsed instances without running the
 * constructor below, and any key missing from the JSON leaves its field null.
 */
public class SubBean implements Serializable {

    @SerializedName("nature_bot")
    private String nature_bot;
    @SerializedName("nature_month_des")
    private String nature_month_des;
    @SerializedName("nature_year_des")
    private String nature_year_des;

    @SerializedName("buyer_year_des")
    private String buyer_year_des;

    @SerializedName("year_price")
    private String year_price;

    @SerializedName("buyer_dialog_bot")
    private String buyer_dialog_bot;

    @SerializedName("buyer_dialog_btn")
    private String buyer_dialog_btn;

    @SerializedName("language_code")
    private String language_code;

    /**
     * In the bean built by getDefaultSubBean, month_id and year_id keep the empty strings passed
     * to the constructor, unlike the text and price fields it fills in.
     */
    @SerializedName("month_id")
    private String month_id;
    @SerializedName("month_price")
    private String month_price;
    @SerializedName("nature_month_bot")
    private String nature_month_bot;
    @SerializedName("year_id")
    private String year_id;


    /**
     * The parameter order differs from the field declaration order: it starts with the month
     * description and ends with the language code. All twelve parameters are Strings, so swapped
     * arguments still compile; check callers against this list, not the field layout.
     */
    public SubBean(String nature_month_des, String nature_year_des, String nature_bot,
                   String buyer_year_des, String buyer_dialog_btn, String buyer_dialog_bot,
                   String year_price, String month_price, String year_id, String month_id,
                   String nature_month_bot, String language_code) {
        this.nature_month_des = nature_month_des;
        this.nature_year_des = nature_year_des;
        this.nature_bot = nature_bot;
        this.buyer_year_des = buyer_year_des;
        this.buyer_dialog_btn = buyer_dialog_btn;
        this.buyer_dialog_bot = buyer_dialog_bot;
        this.year_price = year_price;
        this.month_price = month_price;
        this.year_id = year_id;
        this.month_id = month_id;
        this.nature_month_bot = nature_month_bot;
        this.language_code = language_code;
    }

    /**
     * Builds a fresh bean and ignores this instance's fields, so it can be called on any instance,
     * including one just parsed. It first passes empty strings and "en" for everything, then
     * overwrites the texts and prices with English defaults. On the result, for example,
     * getMonth_price() returns "$9.99" and getYear_price() returns "$32.99".
     */
    public SubBean getDefaultSubBean() {
        SubBean subBean = new SubBean("", "", "", "", "",
                "", "", "", "", "", "", "en");
        subBean.setNature_month_des("3 days free trial, then");
        subBean.setNature_year_des("3 days free trial, then");
        // The two bottom texts stay empty strings, so their getters return "" rather than null.
        subBean.setNature_bot("");
        subBean.setNature_month_bot("");
        subBean.setBuyer_year_des("3-DAY FREE TRIAL");
        subBean.setBuyer_dialog_btn("3-DAY FREE TRIAL");
        subBean.setBuyer_dialog_bot("This enables a 3-day trial.");
        subBean.setYear_price("$32.99");
        subBean.setMonth_price("$9.99");
        // This repeats the language code already passed to the constructor, so the result is "en"
        // either way.
        subBean.setLanguage_code("en");

        return subBean;
    }


    public String getBuyer_dialog_bot() {
        return buyer_dialog_bot;
    }

    public String getBuyer_dialog_btn() {
        return buyer_dialog_btn;
    }

    public String getBuyer_year_des() {
        return buyer_year_des;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getMonth_id() {
        return month_id;
    }

    public String getMonth_price() {
        return month_price;
    }

    public String getNature_bot() {
        return nature_bot;
    }

    public String getNature_month_bot() {
        return nature_month_bot;
    }

    public String getNature_month_des() {
        return nature_month_des;
    }

    public String getNature_year_des() {
        return nature_year_des;
    }

    public String getYear_id() {
        return year_id;
    }

    public String getYear_price() {
        return year_price;
    }

    public void setBuyer_dialog_bot(String buyer_dialog_bot) {
        this.buyer_dialog_bot = buyer_dialog_bot;
    }

    public void setBuyer_dialog_btn(String buyer_dialog_btn) {
        this.buyer_dialog_btn = buyer_dialog_btn;
    }

    public void setBuyer_year_des(String buyer_year_des) {
        this.buyer_year_des = buyer_year_des;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setMonth_id(String month_id) {
        this.month_id = month_id;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public void setNature_bot(String nature_bot) {
        this.nature_bot = nature_bot;
    }

    public void setNature_month_bot(String nature_month_bot) {
        this.nature_month_bot = nature_month_bot;
    }

    public void setNature_month_des(String nature_month_des) {
        this.nature_month_des = nature_month_des;
    }

    public void setNature_year_des(String nature_year_des) {
        this.nature_year_des = nature_year_des;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    public void setYear_price(String year_price) {
        this.year_price = year_price;
    }
}
