/*
 * Deferred launch of PadActivity: when run, it builds an intent from the caller activity, attaches
 * the song and the start page as extras, and starts it.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.app.Activity;
import android.content.Intent;

import com.fentavel.muse.pad.bit.greendao.Song;

public final class OpenPadTask implements Runnable {

    public final Activity activity;
    public final Song song;
    public final String page;

    @Override
    public final void run() {
        // 创建意图
        Intent intent = new Intent(activity, PadActivity.class);
        // 传递歌曲
        intent.putExtra("key_song", song);
        // 传递页面
        intent.putExtra("key_page", page);
        // 启动活动
        activity.startActivity(intent);
    }

    public OpenPadTask(final Activity activity, final Song song, final String startPage) {
        this.activity = activity;
        this.song = song;
        this.page = startPage;
    }

}
