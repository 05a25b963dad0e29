/*
 * A news list entry that carries an ad layout in place of article data. NewsAdapter recognises it
 * by its type and shows the stored layout instead of the normal row.
 */
package com.fentavel.muse.pad.bit.ui.activity.news.beans;

import android.widget.RelativeLayout;

import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;

public class NewsAdapterBeansWithAd extends NewsAdapterBeans {
    private static final long serialVersionUID = 1193047L;
    private RelativeLayout adLayout;

    public NewsAdapterBeansWithAd(RelativeLayout adLayout) {
        this.adLayout = adLayout;
    }

    public RelativeLayout getAdView() {
        return adLayout;
    }

    public void setAdView(RelativeLayout adLayout) {
        this.adLayout = adLayout;
    }
}
