/*
 * Mutable row object that packs a calendar day and a time of day into single ints. setDate(year,
 * month, day) and setTime(hour, minute) build the packed values, getYear, getMonth, getDay,
 * getHour and getMinute take them apart with division and remainders, and the int setters store
 * packed values as read from the database.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

/**
 * Entity stored in the ALARM table. date holds year * 10000 + month * 100 + day with the month
 * counted from 1, time holds milliseconds since midnight at minute precision, and repeat lists the
 * weekday digits 1 (Monday) to 7 (Sunday), empty for a one-time alarm.
 */
public class Alarm implements Serializable {
    /**
     * Alarms travel between screens as Serializable extras.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; the DAO then writes the generated row id back.
     */
    private Long id;
    private String name;
    private String note;
    private int type;
    private int date;
    private int week;
    private int time;
    private String repeat;
    private boolean isOpen;
    private String ringName;
    private String ringPath;

    public Alarm(Long id, String name, String note, int type, int date, int week, int time, String repeat,
                 boolean isOpen, String ringName, String ringPath) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.type = type;
        this.date = date;
        this.week = week;
        this.time = time;
        this.repeat = repeat;
        this.isOpen = isOpen;
        this.ringName = ringName;
        this.ringPath = ringPath;
    }

    public Alarm() {
    }

    public void setDate(int year, int month, int day) {
        // Month and day each take two decimal digits, so both must stay below 100 for the getters
        // to split them back correctly.
        this.date = year * 10000 + month * 100 + day;
    }

    public int getYear() {
        return date / 10000;
    }

    public int getMonth() {
        return date / 100 % 100;
    }

    public int getDay() {
        return date % 100;
    }

    public void setTime(int hour, int minute) {
        // Example: setTime(7, 30) stores 25,200,000 + 1,800,000 = 27,000,000; seconds and
        // milliseconds are always 0.
        this.time = hour * 60 * 60 * 1000 + minute * 60 * 1000;
    }

    public int getHour() {
        // 27,000,000 / 3,600,000 floors to 7; getMinute turns the same value into 450 whole
        // minutes and keeps 450 % 60 = 30.
        return time / 60 / 60 / 1000;
    }

    public int getMinute() {
        return time / 1000 / 60 % 60;
    }

    /**
     * Above 0 when this alarm's time of day is later than hour:minute, 0 when it is the same.
     */
    public int compareTime(int hour, int minute) {
        // The result is the difference in milliseconds and is below 0 when this alarm is earlier;
        // an alarm at 7:30 compared with 7:00 gives 1,800,000.
        return time - (hour * 60 * 60 * 1000 + minute * 60 * 1000);
    }

    public Spanned getHtmlNote() {
        return Html.fromHtml(note);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDate() {
        return this.date;
    }

    /**
     * Stores an already packed value as it is, with no splitting or range check.
     */
    public void setDate(int date) {
        this.date = date;
    }

    public int getWeek() {
        return this.week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getTime() {
        return this.time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getRepeat() {
        return this.repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public boolean getIsOpen() {
        return this.isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getRingName() {
        return this.ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public String getRingPath() {
        return this.ringPath;
    }

    public void setRingPath(String ringPath) {
        this.ringPath = ringPath;
    }
}
