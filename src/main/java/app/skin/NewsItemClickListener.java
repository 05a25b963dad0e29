/*
 * Handles a tap on one news list row. A tap is dropped if it repeats within the debounce window.
 * Otherwise it reports a click event, opens the news page with this row's data and, when the
 * adapter has a news click listener, finishes the activity that listener holds. The adapter, row
 * data and view holder are fixed at construction.
 */
package app.skin;

import app.main.handlers.NewsPageListener;

import app.stat.EventReporter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.adapter.NewsAdapter;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapterBeans beans;
    public final BaseViewHolder holder;

    public NewsItemClickListener(NewsAdapter adapter, NewsAdapterBeans beans, BaseViewHolder holder) {
        this.adapter = adapter;
        this.beans = beans;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // When ClickDebounce reports the key "newsPage" as repeated within 1000 ms, the tap does
        // nothing: no event is reported and no page is started.
        if (ClickDebounce.isRepeatedText("newsPage", 1000L)) {
            return;
        }
        // Mode 0 reports the click under "news_tab"; every other mode value reports it under
        // "news_content".
        if (adapter.mode == 0) {
            EventReporter.reportEventWithTwoParams("normal_page", "news_tab", "list", "interaction", "click");
        } else {
            EventReporter.reportEventWithTwoParams("normal_page", "news_content", "list", "interaction", "click");
        }
        // The row's bean travels as the extra "data", and the page is started from the adapter's
        // context.
        Intent intent = new Intent(adapter.context, NewsPageActivity.class);
        intent.putExtra("data", beans);
        adapter.context.startActivity(intent);
        // With no listener set, only the new page opens. Otherwise the listener is treated as a
        // NewsPageListener to reach its activity, which is finished after the new page has been
        // started.
        NewsAdapter.OnNewsClickListener listener = adapter.newsClickListener;
        if (listener != null) {
            holder.getLayoutPosition();
            Activity activity = ((NewsPageListener) listener).activity;
            activity.finish();
        }
    }
}
