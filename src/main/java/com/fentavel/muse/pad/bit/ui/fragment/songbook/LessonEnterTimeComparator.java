/*
 * A Comparator with two modes chosen by type. ENTER_TIME (0) orders LessonProgress entries by
 * their song's lesson page enter time, newest first, with entries that have no song placed last.
 * FORMAT (1), like any type other than 0, hands Format comparison to BaseTrackSelection. Both
 * shared instances keep no state beyond type.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.game.result.LessonProgress;

import com.fentavel.muse.pad.bit.greendao.Song;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.Comparator;

public final class LessonEnterTimeComparator implements Comparator {
    public static final LessonEnterTimeComparator ENTER_TIME = new LessonEnterTimeComparator(0);
    public static final LessonEnterTimeComparator FORMAT = new LessonEnterTimeComparator(1);
    public final int type;

    public LessonEnterTimeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return compareByEnterTime((LessonProgress) obj, (LessonProgress) obj2);
            default:
                return BaseTrackSelection.OooO00o((Format) obj, (Format) obj2);
        }
    }

    // Most recently entered lessons first; entries without a song go last.
    private static int compareByEnterTime(LessonProgress lessonProgress, LessonProgress lessonProgress2) {
        // Worked example with enter times 500 and 300: the result is -1, so 500 comes first. Times
        // 300 and 500 give 1. Equal times give 0.
        Song song = lessonProgress.song;
        int result = 0;
        // Both songs null gives 0. A null left song with a non-null right song skips to 1, so the
        // songless entry sorts after.
        if (song != null || lessonProgress2.song != null) {
            if (song != null) {
                if (lessonProgress2.song == null
                        || song.getLessonPageEnterTime() > lessonProgress2.song.getLessonPageEnterTime()) {
                    return -1;
                }
                if (lessonProgress.song.getLessonPageEnterTime() >= lessonProgress2.song.getLessonPageEnterTime()) {
                    return result;
                }
            }
            result = 1;
        }
        return result;
    }
}
