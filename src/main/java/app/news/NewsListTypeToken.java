/*
 * Gives Gson the generic type List<NewsAdapterBeans> for parsing cached news JSON.
 */
package app.news;

import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<NewsAdapterBeans>> {
    public NewsListTypeToken() {}
}
