/*
 * Keeps a JSON list of news items in SharedPrefs and reports whether any item is unread, returns
 * the first unread item, or marks that item read. Each reader parses the whole string with Gson on
 * every call. A parse failure or any other exception clears the stored string, so later calls
 * return false or null until a list is stored again. getNewsList supplies the list as an
 * Observable: it reuses the stored JSON while it is fresh and otherwise starts a new request.
 */
package app.news;

import android.text.TextUtils;

import com.applovin.impl.o0O00o0_2;
import com.applovin.impl.oo00oO_2;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Function;

public final class NewsCache {
    private static final String KEY_NEWS_CACHE = "key_news_result";
    /**
     * Holds the time in milliseconds of the last news update, which getNewsList compares with the
     * current time.
     */
    private static final String KEY_UPDATE_TIME = "key_time_update_news";

    public static boolean hasUnreadNews() {
        String json = SharedPrefs.getInstance().getString(KEY_NEWS_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        Gson gson = new Gson();
        try {
            for (NewsAdapterBeans item : (List<NewsAdapterBeans>) (List) gson.fromJson(json, new TypeToken<List<NewsAdapterBeans>>() {
            }.getType())) {
                // The first unread item is enough to answer true. A null parse result makes the
                // loop throw and lands in the catch, which clears the cache.
                if (!item.isHasRead()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefs.getInstance().putString(KEY_NEWS_CACHE, "");
        }
        return false;
    }

    public static NewsAdapterBeans peekUnreadNews() {
        String json = SharedPrefs.getInstance().getString(KEY_NEWS_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        NewsAdapterBeans unread = null;
        try {
            for (NewsAdapterBeans item : (List<NewsAdapterBeans>) (List) gson.fromJson(json, new TypeToken<List<NewsAdapterBeans>>() {
            }.getType())) {
                if (!item.isHasRead()) {
                    unread = item;
                    break;
                }
            }
            // Unlike popUnreadNews, this writes nothing back, so the same item keeps being
            // returned until it is popped.
            return unread;
        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefs.getInstance().putString(KEY_NEWS_CACHE, "");
            return unread;
        }
    }

    // Marks the first unread item as read and stores the updated list.
    public static NewsAdapterBeans popUnreadNews() {
        String json = SharedPrefs.getInstance().getString(KEY_NEWS_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        NewsAdapterBeans unread = null;
        try {
            List newsList = (List) gson.fromJson(json, new TypeToken<List<NewsAdapterBeans>>() {
            }.getType());
            Iterator it = newsList.iterator();
            while (it.hasNext()) {
                NewsAdapterBeans item = (NewsAdapterBeans) it.next();
                if (!item.isHasRead()) {
                    unread = item;
                    item.setHasRead(true);
                    break;
                }
            }
            // The list is written back even when no unread item was found, which re-serializes it
            // unchanged.
            SharedPrefs.getInstance().putString(KEY_NEWS_CACHE, gson.toJson(newsList));
            return unread;
        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefs.getInstance().putString(KEY_NEWS_CACHE, "");
            // Returns the item found before the failure, if any, even though the stored list has
            // just been cleared.
            return unread;
        }
    }

    // Uses the cached list while it is younger than 12 hours, otherwise requests a new one.
    public static Observable<List<NewsAdapterBeans>> getNewsList() {
        Observable just;
        long updateTime = SharedPrefs.getInstance().getLong(KEY_UPDATE_TIME, 0L);
        ArrayList emptyList = new ArrayList<>();
        Observable emptyResult = Observable.just(emptyList);
        String cachedJson = SharedPrefs.getInstance().getString(KEY_NEWS_CACHE, null);
        // Refreshes when more than 12 hours (43,200,000 ms) have passed or nothing is cached. With
        // the default update time of 0, the first call always refreshes.
        if (System.currentTimeMillis() - updateTime > TimeUnit.HOURS.toMillis(12L) || TextUtils.isEmpty(cachedJson)) {
            // With no url configured, the caller gets a single empty list and no request is made.
            if (TextUtils.isEmpty(AdConfig2.url)) {
                return emptyResult;
            }
            o0O00o0_2 newsRequest = o0O00o0_2.OooO0oO;
            // Work starts on the io scheduler and results are delivered on the Android main
            // thread. Because map comes after observeOn, fetchedParser runs on the main thread.
            Observable fetched = Observable.create(newsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            oo00oO_2 fetchedParser = oo00oO_2.OooO0o;
            just = fetched.map(fetchedParser);
        } else {
            Objects.requireNonNull(cachedJson, "item is null");
            // Same scheduling as the fetch path, so the Gson parse in cachedParser also runs on
            // the main thread.
            Observable cached = Observable.just(cachedJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Function cachedParser = new Function() {
                @Override
                public final Object apply(Object json) throws Throwable {
                    String cachedString = (String) json;
                    return (List) new Gson().fromJson(cachedString, new NewsListTypeToken().getType());
                }
            };
            just = cached.map(cachedParser);
        }
        return just;
    }
}
