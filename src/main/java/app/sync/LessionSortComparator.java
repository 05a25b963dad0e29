/*
 * Orders Lession objects by ascending getSort() value; equal values compare as zero.
 */
package app.sync;

import com.fentavel.muse.pad.bit.greendao.Lession;

import java.util.Comparator;

/**
 * 按Sort字段排序
 */
public final class LessionSortComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // A non-Lession argument throws ClassCastException here.
        Lession l1 = (Lession) o1;
        Lession l2 = (Lession) o2;
        return l1.getSort() < l2.getSort() ? -1 : l1.getSort() > l2.getSort() ? 1 : 0;
    }
}
