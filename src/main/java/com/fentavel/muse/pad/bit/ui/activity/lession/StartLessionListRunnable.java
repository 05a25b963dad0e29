/*
 * Launches the lesson list screen for one song when run, carrying the song id, name and source
 * page as intent extras.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.app.Activity;
import android.content.Intent;

final public class StartLessionListRunnable implements Runnable {

    public final Activity activity;

    public final Long songId;

    public final String songName;

    public final String pageName;

    public StartLessionListRunnable(Activity activity, Long songId, String songName, String pageName ) {
        this.activity = activity;
        this.songId = songId;
        this.songName = songName;
        this.pageName = pageName;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, LessionListActivity.class);
        // A Long argument matches putExtra's Serializable overload, so the id is stored boxed and
        // a null id is passed on as null.
        intent.putExtra("key_song", songId);
        intent.putExtra("key_name", songName);
        intent.putExtra("key_page", pageName);
        activity.startActivity(intent);
    }
}
