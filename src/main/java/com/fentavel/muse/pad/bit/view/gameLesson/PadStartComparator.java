/*
 * Orders pads by ascending start time, which setLessons needs before it groups pads into steps.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import com.fentavel.muse.pad.bit.greendao.Pad;

import java.util.Comparator;

public final class PadStartComparator implements Comparator<Pad> {
    @Override
    public final int compare(Pad p1, Pad p2) {
        return p1.getStart() - p2.getStart();
    }
}
