/*
 * Runnable with two modes, chosen by which constructor is used. Mode 0 forwards an ob, a Context
 * and a long to ob.OooO0O0. Mode 1 compares a first song list with a second one and records in
 * shared preferences the ids of second-list songs that have no match in the first, each stamped
 * with the start of today.
 */
package com.applovin.impl;

import android.content.Context;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;

import java.util.List;

public final class oO00O0o implements Runnable {
    public final int OooO0o0;
    public final long OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    public oO00O0o(ob obVar, Context context, long j) {
        this.OooO0o0 = 0;
        this.OooO0oO = obVar;
        this.OooO0oo = context;
        this.OooO0o = j;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                ob.OooO0O0((ob) this.OooO0oO, (Context) this.OooO0oo, this.OooO0o);
                return;
            default:
                long j = this.OooO0o;
                List<Song> list = (List<Song>) this.OooO0oO;
                List<Song> list2 = (List<Song>) this.OooO0oo;
                // A zero long or a null first list skips all the work.
                if (j != 0 && list != null) {
                    try {

                        // Nothing is recorded when the first list is empty or when both lists have
                        // the same size, even if their contents differ.
                        if (list.isEmpty() || list2.size() == list.size()) {

                            return;
                        }


                        // The stored string is a run of "id,timestamp;" entries, for example
                        // "a1,T;b2,T;", and new entries are appended to it.
                        StringBuilder sb = new StringBuilder(SharedPrefs.getInstance().getString("key_new_song_list", ""));
                        long format = TimeUtil.getTodayStartMillis();
                        boolean isAdd = false;

                        for (Song song : list2) {
                            boolean isFind = false;
                            for (Song song2 : list) {
                                if (song2.getSongId().equals(song.getSongId())) {
                                    // Removing the match stops it from pairing with a later song,
                                    // and this changes the caller's list. Breaking straight after
                                    // the removal keeps the for-each loop from continuing over the
                                    // modified list.
                                    list.remove(song2);
                                    isFind = true;
                                    break;
                                }
                            }
                            // Adding ';' in front of the whole string and searching for ';id,'
                            // matches whole ids only. With "a12,T;" stored, id 12 searches ";12,"
                            // and finds nothing, so it is still appended.
                            if (!isFind && !(";" + sb).contains(";" + song.getSongId() + ",")) {
                                sb.append(song.getSongId()).append(",").append(format).append(";");
                                isAdd = true;
                            }
                        }

                        // Both preferences are written only when at least one id was appended.
                        if (isAdd) {
                            SharedPrefs.getInstance().putBoolean("key_has_new_song", true);
                            SharedPrefs.getInstance().putString("key_new_song_list", sb.toString());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    /**
     * Selects mode 1, and the long must be nonzero for any work to happen.
     */
    public oO00O0o(long across, List list, List list2) {
        this.OooO0o0 = 1;
        this.OooO0o = across;
        this.OooO0oO = list;
        this.OooO0oo = list2;
    }
}
