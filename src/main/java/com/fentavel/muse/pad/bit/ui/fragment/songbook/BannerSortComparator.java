/*
 * Orders BannerMessage objects by ascending sort value, and returns 0 for equal values.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;

import java.util.Comparator;

public final class BannerSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        BannerMessage message = (BannerMessage) obj;
        BannerMessage message2 = (BannerMessage) obj2;
        // Any element that is not a BannerMessage fails the casts above with a ClassCastException.
        if (message.getSort() < message2.getSort()) {
            return -1;
        }
        return message.getSort() > message2.getSort() ? 1 : 0;
    }
}
