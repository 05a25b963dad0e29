/*
 * A plain data holder: each getter returns its field unchanged. Serializable lets it travel as an
 * intent extra; FestivalDialogActivity reads it that way, keys its show counts by festivalId and
 * loads festivalDialogPic.
 */
package com.github.dranorix.beans;

import java.io.Serializable;

/**
 * A festival sale as the server sends it: its id, name and type (0 opens the festival page, any
 * other type the web page at festivalUrl), its dates, the user type it is for, the switches, show
 * limits and pictures of its dialog, icon, notification and banner, its page texts and colours, and
 * the weekly, monthly and yearly plans offered (product id, picture, texts).
 */
public class ResponseFestival implements Serializable {
    /**
     * festivalId is the key for per-festival counters such as the dialog show count, so two
     * festivals with the same id share one count.
     */
    private int festivalId;
    private String festivalName;
    /**
     * The type is compared as a plain int here. No range check happens, so any value the server
     * sends is kept.
     */
    private int festivalType;
    private String festivalUrl;
    /**
     * Begin and end dates are longs. This class does not compare them; any check of the festival's
     * window happens where the getters are read.
     */
    private long festivalBeginDate;
    private long festivalEndDate;
    private int festivalUserType;
    /**
     * The dialog, icon, main-to-sub and notice switches are ints rather than booleans, stored
     * exactly as received.
     */
    private int festivalDialogSwitch;
    /**
     * The dialog limit sits alongside the per-festival show count that FestivalDialogActivity
     * raises on each show. This class holds the number only and compares nothing.
     */
    private int festivalDialogLimit;
    /**
     * The dialog activity hands this string to FestivalHelper.isPreloadableUrl. Depending on the
     * answer, the string goes either to FestivalHelper.loadAnimation or to Glide's load(String).
     */
    private String festivalDialogPic;
    private int festivalIconSwitch;
    private String festivalIconPic;
    private int festivalMainToSubSwitch;
    private int festivalMainToSubLimit;
    private int festivalNoticeSwitch;
    /**
     * The notice window has its own begin and end, separate from the festival's dates.
     */
    private long festivalNoticeBegin;
    private long festivalNoticeEnd;
    private String festivalNoticePic;
    private String festivalBannerPic;
    private String festivalPageHeader;
    private String festivalPageBackground;
    /**
     * The colour config is kept as one string; nothing here parses it.
     */
    private String festivalColorConfig;
    private String festivalIntroductionText;
    /**
     * Each plan, weekly, monthly and yearly, is four parallel strings with the suffixes Id, Sub,
     * Desc and PriceDesc. A plan the server leaves out has all four set to null.
     */
    private String festivalWeekId;
    private String festivalWeekSub;
    private String festivalWeekDesc;
    private String festivalWeekPriceDesc;
    private String festivalMonthId;
    private String festivalMonthSub;
    private String festivalMonthDesc;
    private String festivalMonthPriceDesc;
    private String festivalYearId;
    private String festivalYearSub;
    private String festivalYearDesc;
    private String festivalYearPriceDesc;

    /**
     * No setter or constructor assigns the fields, so they hold only what deserialization wrote.
     * An absent int or long reads as 0, and an absent string as null.
     */
    public int getFestivalId() {
        return festivalId;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public int getFestivalType() {
        return festivalType;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    public long getFestivalBeginDate() {
        return festivalBeginDate;
    }

    public long getFestivalEndDate() {
        return festivalEndDate;
    }

    public int getFestivalUserType() {
        return festivalUserType;
    }

    public int getFestivalDialogSwitch() {
        return festivalDialogSwitch;
    }

    public int getFestivalDialogLimit() {
        return festivalDialogLimit;
    }

    public String getFestivalDialogPic() {
        return festivalDialogPic;
    }

    public int getFestivalIconSwitch() {
        return festivalIconSwitch;
    }

    public String getFestivalIconPic() {
        return festivalIconPic;
    }

    public int getFestivalMainToSubSwitch() {
        return festivalMainToSubSwitch;
    }

    public int getFestivalMainToSubLimit() {
        return festivalMainToSubLimit;
    }

    public int getFestivalNoticeSwitch() {
        return festivalNoticeSwitch;
    }

    public long getFestivalNoticeBegin() {
        return festivalNoticeBegin;
    }

    public long getFestivalNoticeEnd() {
        return festivalNoticeEnd;
    }

    public String getFestivalNoticePic() {
        return festivalNoticePic;
    }

    public String getFestivalBannerPic() {
        return festivalBannerPic;
    }

    public String getFestivalPageHeader() {
        return festivalPageHeader;
    }

    public String getFestivalPageBackground() {
        return festivalPageBackground;
    }

    public String getFestivalColorConfig() {
        return festivalColorConfig;
    }

    public String getFestivalIntroductionText() {
        return festivalIntroductionText;
    }

    public String getFestivalWeekId() {
        return festivalWeekId;
    }

    public String getFestivalWeekSub() {
        return festivalWeekSub;
    }

    public String getFestivalWeekDesc() {
        return festivalWeekDesc;
    }

    public String getFestivalWeekPriceDesc() {
        return festivalWeekPriceDesc;
    }

    public String getFestivalMonthId() {
        return festivalMonthId;
    }

    public String getFestivalMonthSub() {
        return festivalMonthSub;
    }

    public String getFestivalMonthDesc() {
        return festivalMonthDesc;
    }

    public String getFestivalMonthPriceDesc() {
        return festivalMonthPriceDesc;
    }

    public String getFestivalYearId() {
        return festivalYearId;
    }

    public String getFestivalYearSub() {
        return festivalYearSub;
    }

    public String getFestivalYearDesc() {
        return festivalYearDesc;
    }

    public String getFestivalYearPriceDesc() {
        return festivalYearPriceDesc;
    }
}
