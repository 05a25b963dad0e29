/*
 * Orders pads by ascending start value so setLesson can group equal starts into one step.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import com.fentavel.muse.pad.bit.greendao.Pad;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator<Pad> {

    @Override
    public int compare(Pad o1, Pad o2) {
        return o1.getStart() - o2.getStart();
    }
}
