/*
 * A Comparator with two modes chosen by type. ENTER_TIME (0) orders LessonProgress entries by
 * their song's lesson page enter time, newest first, with songless entries last. INTEGER (1), like
 * any type other than 0, hands Integer comparison to DefaultTrackSelector. Both shared instances
 * keep no state beyond type.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.game.result.LessonProgress;

import com.fentavel.muse.pad.bit.greendao.Song;

import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class LessonEnterTimeIntComparator implements Comparator {
    public static final LessonEnterTimeIntComparator ENTER_TIME = new LessonEnterTimeIntComparator(0);
    public static final LessonEnterTimeIntComparator INTEGER = new LessonEnterTimeIntComparator(1);
    public final int type;

    public LessonEnterTimeIntComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return compareByEnterTime((LessonProgress) obj, (LessonProgress) obj2);
            default:
                return DefaultTrackSelector.OooO00o((Integer) obj, (Integer) obj2);
        }
    }

    // Most recently entered lessons first; entries without a song go last.
    private static int compareByEnterTime(LessonProgress lessonProgress, LessonProgress lessonProgress2) {
        // Worked example with enter times 800 and 200: the result is -1, so 800 comes first. Times
        // 200 and 800 give 1. Equal times give 0.
        Song song = lessonProgress.song;
        int result = 0;
        // Two songless entries compare as 0. When only the left song is missing, the code falls to
        // 1, which puts that entry after the other.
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
