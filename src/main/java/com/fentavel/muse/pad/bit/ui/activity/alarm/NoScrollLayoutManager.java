/*
 * Vertical LinearLayoutManager that reports it cannot scroll vertically, so its RecyclerView never
 * scrolls its own rows.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }


    @Override
    public final boolean canScrollVertically() {
        //禁止滑动
        return false;
    }
}
