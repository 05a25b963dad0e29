package com.applovin.impl;

import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Parses a freshly fetched news list. The raw JSON and the time of the fetch are stored first, so
 * NewsCache serves them for the next 12 hours.
 */
public final class oo00oO_2 implements Function<String, List<NewsAdapterBeans>> {
    public static final oo00oO_2 OooO0o = new oo00oO_2();

    @Override
    public final List<NewsAdapterBeans> apply(String json) throws Throwable {
        List<NewsAdapterBeans> list = new Gson().fromJson(json, new TypeToken<List<NewsAdapterBeans>>() {
        }.getType());
        SharedPrefs.getInstance().putString("key_news_result", json);
        SharedPrefs.getInstance().putLong("key_time_update_news", System.currentTimeMillis());
        return list;
    }
}
